/*
 * Supplies EditWarsawCardViewModel objects from four providers: navigator, text bar host, app
 * config and delete-card use case. Each get() reads every provider once and forwards the values
 * through newInstance to the view model constructor, producing a new view model per call. The
 * config sits third here, ahead of the use case, whereas the add-card factory puts its config
 * last, so copying calls between the two needs the order checked.
 */
package pl.pridaria.app.feature.warsawcard;

import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.warsawcard.usecase.DeleteWarsawCardUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class EditWarsawCardViewModel_Factory implements Provider<EditWarsawCardViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DeleteWarsawCardUseCase> deleteWarsawCardUseCaseProvider;

  public EditWarsawCardViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<TextBarHost> textBarHostProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<DeleteWarsawCardUseCase> deleteWarsawCardUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.appConfigProvider = appConfigProvider;
    this.deleteWarsawCardUseCaseProvider = deleteWarsawCardUseCaseProvider;
  }

  @Override
  public EditWarsawCardViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order on every
    // call.
    return newInstance(navigatorProvider.get(), textBarHostProvider.get(), appConfigProvider.get(), deleteWarsawCardUseCaseProvider.get());
  }

  public static EditWarsawCardViewModel_Factory create(
      javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<TextBarHost> textBarHostProvider,
      javax.inject.Provider<AppConfig> appConfigProvider,
      javax.inject.Provider<DeleteWarsawCardUseCase> deleteWarsawCardUseCaseProvider) {
    // Each Provider is wrapped with Providers.asDaggerProvider; the order follows the fields: navigator, text bar
    // host, config, delete use case.
    return new EditWarsawCardViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(deleteWarsawCardUseCaseProvider));
  }

  /**
   * Keeps the given providers without wrapping; only the javax.inject.Provider overload above adds
   * Providers.asDaggerProvider.
   */
  public static EditWarsawCardViewModel_Factory create(
      Provider<Navigator> navigatorProvider, Provider<TextBarHost> textBarHostProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<DeleteWarsawCardUseCase> deleteWarsawCardUseCaseProvider) {
    return new EditWarsawCardViewModel_Factory(navigatorProvider, textBarHostProvider, appConfigProvider, deleteWarsawCardUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers holding resolved dependencies; it is also the single place
   * get() constructs through.
   */
  public static EditWarsawCardViewModel newInstance(Navigator navigator, TextBarHost textBarHost,
      AppConfig appConfig, DeleteWarsawCardUseCase deleteWarsawCardUseCase) {
    return new EditWarsawCardViewModel(navigator, textBarHost, appConfig, deleteWarsawCardUseCase);
  }
}
