/*
 * Creates OnboardingViewModel instances for Dagger from providers of Navigator, AppConfig and
 * DataStoreManager. Either create overload stores the three providers. get() reads one value from
 * each provider and passes them to newInstance, which calls the view model constructor. Nothing is
 * fetched before get(), and every get() asks all three providers again.
 */
package pl.pridaria.app.feature.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.data.local.DataStoreManager;
import pl.pridaria.app.navigation.Navigator;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public OnboardingViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<AppConfig> appConfigProvider, Provider<DataStoreManager> dataStoreManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.appConfigProvider = appConfigProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in the order navigator,
    // config, data store. The new call in newInstance makes each result a fresh view model object.
    return newInstance(navigatorProvider.get(), appConfigProvider.get(), dataStoreManagerProvider.get());
  }

  public static OnboardingViewModel_Factory create(javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    // Wraps each Provider with Providers.asDaggerProvider so the stored fields are all dagger.internal.Provider.
    return new OnboardingViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(appConfigProvider),
        Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  /**
   * Overload for dagger.internal.Provider arguments, stored without wrapping.
   */
  public static OnboardingViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<AppConfig> appConfigProvider, Provider<DataStoreManager> dataStoreManagerProvider) {
    return new OnboardingViewModel_Factory(navigatorProvider, appConfigProvider, dataStoreManagerProvider);
  }

  /**
   * Builds the view model straight from ready values without touching any provider.
   */
  public static OnboardingViewModel newInstance(Navigator navigator, AppConfig appConfig,
      DataStoreManager dataStoreManager) {
    return new OnboardingViewModel(navigator, appConfig, dataStoreManager);
  }
}
