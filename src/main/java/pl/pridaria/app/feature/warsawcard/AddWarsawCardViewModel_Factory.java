/*
 * Supplies AddWarsawCardViewModel objects from four providers: navigator, text bar host, add-card
 * use case and app config. get() reads each provider once per call and hands the four values to
 * newInstance, which runs the view model constructor, so every get() yields a new view model. The
 * static create overloads build the factory from either provider type, and newInstance lets
 * callers skip the providers when they already hold the dependencies.
 */
package pl.pridaria.app.feature.warsawcard;

import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.warsawcard.usecase.AddWarsawCardUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class AddWarsawCardViewModel_Factory implements Provider<AddWarsawCardViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  private final Provider<AddWarsawCardUseCase> addWarsawCardUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  public AddWarsawCardViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<TextBarHost> textBarHostProvider,
      Provider<AddWarsawCardUseCase> addWarsawCardUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.addWarsawCardUseCaseProvider = addWarsawCardUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AddWarsawCardViewModel get() {
    // The four values are fetched in this order on each call, and their positions must match
    // newInstance's parameters: navigator, text bar host, use case, config.
    return newInstance(navigatorProvider.get(), textBarHostProvider.get(), addWarsawCardUseCaseProvider.get(), appConfigProvider.get());
  }

  /**
   * The Provider overload wraps each argument with Providers.asDaggerProvider; keep the positions in the same order
   * as the fields.
   */
  public static AddWarsawCardViewModel_Factory create(
      javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<TextBarHost> textBarHostProvider,
      javax.inject.Provider<AddWarsawCardUseCase> addWarsawCardUseCaseProvider,
      javax.inject.Provider<AppConfig> appConfigProvider) {
    return new AddWarsawCardViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(addWarsawCardUseCaseProvider), Providers.asDaggerProvider(appConfigProvider));
  }

  /**
   * Stores the given providers as they are, with no wrapping, for callers that already hold
   * dagger.internal.Provider instances.
   */
  public static AddWarsawCardViewModel_Factory create(
      Provider<Navigator> navigatorProvider, Provider<TextBarHost> textBarHostProvider,
      Provider<AddWarsawCardUseCase> addWarsawCardUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    return new AddWarsawCardViewModel_Factory(navigatorProvider, textBarHostProvider, addWarsawCardUseCaseProvider, appConfigProvider);
  }

  /**
   * Lets a caller build the view model without any provider when the four dependencies are already
   * resolved; get() also constructs through here.
   */
  public static AddWarsawCardViewModel newInstance(Navigator navigator, TextBarHost textBarHost,
      AddWarsawCardUseCase addWarsawCardUseCase, AppConfig appConfig) {
    return new AddWarsawCardViewModel(navigator, textBarHost, addWarsawCardUseCase, appConfig);
  }
}
