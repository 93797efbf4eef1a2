package pl.pridaria.app.feature.warsawcard;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.warsawcard.usecase.DeleteWarsawCardUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds EditWarsawCardViewModel; note that app config comes before the delete use case here, the
 * reverse of the add factory's order.
 */
public final class EditWarsawCardViewModel_Factory implements pf.Factory<EditWarsawCardViewModel> {
  private final pf.Factory<Navigator> navigatorProvider;

  private final pf.Factory<TextBarHost> textBarHostProvider;

  private final pf.Factory<AppConfig> appConfigProvider;

  private final pf.Factory<DeleteWarsawCardUseCase> deleteWarsawCardUseCaseProvider;

  public EditWarsawCardViewModel_Factory(pf.Factory<Navigator> navigatorProvider,
      pf.Factory<TextBarHost> textBarHostProvider,
      pf.Factory<AppConfig> appConfigProvider,
      pf.Factory<DeleteWarsawCardUseCase> deleteWarsawCardUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.appConfigProvider = appConfigProvider;
    this.deleteWarsawCardUseCaseProvider = deleteWarsawCardUseCaseProvider;
  }

  @Override
  public EditWarsawCardViewModel get() {
    // The argument order must match the EditWarsawCardViewModel constructor; same-typed swaps
    // would not be caught by the compiler.
    return newInstance(navigatorProvider.get(), textBarHostProvider.get(), appConfigProvider.get(), deleteWarsawCardUseCaseProvider.get());
  }

  public static EditWarsawCardViewModel_Factory create(
      rf.Provider<Navigator> navigatorProvider, rf.Provider<TextBarHost> textBarHostProvider,
      rf.Provider<AppConfig> appConfigProvider,
      rf.Provider<DeleteWarsawCardUseCase> deleteWarsawCardUseCaseProvider) {
    // Each Provider is wrapped with ig.a_2.f; the order follows the fields: navigator, text bar
    // host, config, delete use case.
    return new EditWarsawCardViewModel_Factory(ig.a_2.f(navigatorProvider), ig.a_2.f(textBarHostProvider), ig.a_2.f(appConfigProvider), ig.a_2.f(deleteWarsawCardUseCaseProvider));
  }

  public static EditWarsawCardViewModel_Factory create(
      pf.Factory<Navigator> navigatorProvider, pf.Factory<TextBarHost> textBarHostProvider,
      pf.Factory<AppConfig> appConfigProvider,
      pf.Factory<DeleteWarsawCardUseCase> deleteWarsawCardUseCaseProvider) {
    return new EditWarsawCardViewModel_Factory(navigatorProvider, textBarHostProvider, appConfigProvider, deleteWarsawCardUseCaseProvider);
  }

  /**
   * Creates a fresh view model on every call.
   */
  public static EditWarsawCardViewModel newInstance(Navigator navigator, TextBarHost textBarHost,
      AppConfig appConfig, DeleteWarsawCardUseCase deleteWarsawCardUseCase) {
    return new EditWarsawCardViewModel(navigator, textBarHost, appConfig, deleteWarsawCardUseCase);
  }
}
