package pl.pridaria.app.feature.warsawcard;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.warsawcard.usecase.AddWarsawCardUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds AddWarsawCardViewModel from four injected factories: navigator, text bar host, add-card
 * use case and app config.
 */
public final class AddWarsawCardViewModel_Factory implements pf.Factory<AddWarsawCardViewModel> {
  private final pf.Factory<Navigator> navigatorProvider;

  private final pf.Factory<TextBarHost> textBarHostProvider;

  private final pf.Factory<AddWarsawCardUseCase> addWarsawCardUseCaseProvider;

  private final pf.Factory<AppConfig> appConfigProvider;

  public AddWarsawCardViewModel_Factory(pf.Factory<Navigator> navigatorProvider,
      pf.Factory<TextBarHost> textBarHostProvider,
      pf.Factory<AddWarsawCardUseCase> addWarsawCardUseCaseProvider,
      pf.Factory<AppConfig> appConfigProvider) {
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.addWarsawCardUseCaseProvider = addWarsawCardUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AddWarsawCardViewModel get() {
    // The argument order here must match the AddWarsawCardViewModel constructor exactly, because a
    // swap between same-typed arguments would still compile.
    return newInstance(navigatorProvider.get(), textBarHostProvider.get(), addWarsawCardUseCaseProvider.get(), appConfigProvider.get());
  }

  /**
   * The Provider overload wraps each argument with ig.a_2.f; keep the positions in the same order
   * as the fields.
   */
  public static AddWarsawCardViewModel_Factory create(
      rf.Provider<Navigator> navigatorProvider, rf.Provider<TextBarHost> textBarHostProvider,
      rf.Provider<AddWarsawCardUseCase> addWarsawCardUseCaseProvider,
      rf.Provider<AppConfig> appConfigProvider) {
    return new AddWarsawCardViewModel_Factory(ig.a_2.f(navigatorProvider), ig.a_2.f(textBarHostProvider), ig.a_2.f(addWarsawCardUseCaseProvider), ig.a_2.f(appConfigProvider));
  }

  public static AddWarsawCardViewModel_Factory create(
      pf.Factory<Navigator> navigatorProvider, pf.Factory<TextBarHost> textBarHostProvider,
      pf.Factory<AddWarsawCardUseCase> addWarsawCardUseCaseProvider,
      pf.Factory<AppConfig> appConfigProvider) {
    return new AddWarsawCardViewModel_Factory(navigatorProvider, textBarHostProvider, addWarsawCardUseCaseProvider, appConfigProvider);
  }

  /**
   * Creates a fresh view model on every call, with no caching here.
   */
  public static AddWarsawCardViewModel newInstance(Navigator navigator, TextBarHost textBarHost,
      AddWarsawCardUseCase addWarsawCardUseCase, AppConfig appConfig) {
    return new AddWarsawCardViewModel(navigator, textBarHost, addWarsawCardUseCase, appConfig);
  }
}
