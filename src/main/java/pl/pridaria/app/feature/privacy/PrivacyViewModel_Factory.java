/*
 * Builds PrivacyViewModel instances for Dagger from eight providers: navigation, link opening,
 * notification settings, remote config, user store, text bar host, app config and the current
 * user's remote config. Both create overloads reach the constructor, which only stores the
 * providers. get() then reads each provider once and passes the values to newInstance, which calls
 * the PrivacyViewModel constructor. Each get() reads every provider again and newInstance always
 * uses new, so repeated calls give distinct view models. The same eight-argument order runs
 * through the constructor, both create methods, get and newInstance, so adding or reordering a
 * dependency means changing all five together.
 */
package pl.pridaria.app.feature.privacy;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.user.UserStore;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase;
import pl.pridaria.app.feature.privacy.interactors.NotificationSettingsUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  /**
   * Every field is final and set once in the constructor; the factory holds no other state.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<OpenLinkUseCase> openLinkUseCaseProvider;

  private final Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider;

  private final Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates any
   * dependency.
   */
  public PrivacyViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<TextBarHost> textBarHostProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    this.notificationSettingsUseCaseProvider = notificationSettingsUseCaseProvider;
    this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.appConfigProvider = appConfigProvider;
    this.getCurrentUserRemoteConfigUseCaseProvider = getCurrentUserRemoteConfigUseCaseProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // Provider reads run left to right in parameter order, navigator first and the current-user
    // remote-config use case last. A provider that throws ends the call before the later providers
    // are read and before any view model is built.
    return newInstance(navigatorProvider.get(), openLinkUseCaseProvider.get(), notificationSettingsUseCaseProvider.get(), getRemoteConfigUseCaseProvider.get(), userStoreProvider.get(), textBarHostProvider.get(), appConfigProvider.get(), getCurrentUserRemoteConfigUseCaseProvider.get());
  }

  /**
   * Takes javax.inject.Provider values, for callers that hold the standard interface type rather
   * than Dagger's own.
   */
  public static PrivacyViewModel_Factory create(javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      javax.inject.Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider,
      javax.inject.Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      javax.inject.Provider<UserStore> userStoreProvider, javax.inject.Provider<TextBarHost> textBarHostProvider,
      javax.inject.Provider<AppConfig> appConfigProvider,
      javax.inject.Provider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider) {
    // Each Provider goes through Providers.asDaggerProvider so that only Provider providers are stored.
    return new PrivacyViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(openLinkUseCaseProvider), Providers.asDaggerProvider(notificationSettingsUseCaseProvider), Providers.asDaggerProvider(getRemoteConfigUseCaseProvider), Providers.asDaggerProvider(userStoreProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(getCurrentUserRemoteConfigUseCaseProvider));
  }

  /**
   * Overload for dagger.internal.Provider arguments, which are stored as passed.
   */
  public static PrivacyViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<TextBarHost> textBarHostProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider) {
    return new PrivacyViewModel_Factory(navigatorProvider, openLinkUseCaseProvider, notificationSettingsUseCaseProvider, getRemoteConfigUseCaseProvider, userStoreProvider, textBarHostProvider, appConfigProvider, getCurrentUserRemoteConfigUseCaseProvider);
  }

  /**
   * Constructs the view model directly from ready values, with no provider involved; get() follows
   * its parameter order.
   */
  public static PrivacyViewModel newInstance(Navigator navigator,
      OpenLinkUseCase openLinkUseCase, NotificationSettingsUseCase notificationSettingsUseCase,
      GetRemoteConfigUseCase getRemoteConfigUseCase, UserStore userStore, TextBarHost textBarHost,
      AppConfig appConfig, GetCurrentUserRemoteConfigUseCase getCurrentUserRemoteConfigUseCase) {
    return new PrivacyViewModel(navigator, openLinkUseCase, notificationSettingsUseCase, getRemoteConfigUseCase, userStore, textBarHost, appConfig, getCurrentUserRemoteConfigUseCase);
  }
}
