package pl.pridaria.app.feature.onboarding;

import pf.d_2;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.data.local.DataStoreManager;
import pl.pridaria.app.navigation.Navigator;

/**
 * Builds an OnboardingViewModel; each get() pulls navigator, config and data store providers in
 * that order and returns a new view model.
 */
public final class OnboardingViewModel_Factory implements d_2<OnboardingViewModel> {
  private final d_2<Navigator> navigatorProvider;

  private final d_2<AppConfig> appConfigProvider;

  private final d_2<DataStoreManager> dataStoreManagerProvider;

  public OnboardingViewModel_Factory(d_2<Navigator> navigatorProvider,
      d_2<AppConfig> appConfigProvider, d_2<DataStoreManager> dataStoreManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.appConfigProvider = appConfigProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(navigatorProvider.get(), appConfigProvider.get(), dataStoreManagerProvider.get());
  }

  public static OnboardingViewModel_Factory create(rf.a_2<Navigator> navigatorProvider,
      rf.a_2<AppConfig> appConfigProvider, rf.a_2<DataStoreManager> dataStoreManagerProvider) {
    // Wraps each rf.a_2 with ig.a_2.f so the stored fields are all d_2.
    return new OnboardingViewModel_Factory(ig.a_2.f(navigatorProvider), ig.a_2.f(appConfigProvider),
        ig.a_2.f(dataStoreManagerProvider));
  }

  public static OnboardingViewModel_Factory create(d_2<Navigator> navigatorProvider,
      d_2<AppConfig> appConfigProvider, d_2<DataStoreManager> dataStoreManagerProvider) {
    return new OnboardingViewModel_Factory(navigatorProvider, appConfigProvider, dataStoreManagerProvider);
  }

  /**
   * Parameter order must match the OnboardingViewModel constructor: navigator, app config, data
   * store manager.
   */
  public static OnboardingViewModel newInstance(Navigator navigator, AppConfig appConfig,
      DataStoreManager dataStoreManager) {
    return new OnboardingViewModel(navigator, appConfig, dataStoreManager);
  }
}
