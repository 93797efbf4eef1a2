package pl.pridaria.app.feature.privacy;

import pf.d_2;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.user.UserStore;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase;
import pl.pridaria.app.feature.privacy.interactors.NotificationSettingsUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a PrivacyViewModel from eight providers; every get() asks all eight afresh and returns a
 * new view model.
 */
public final class PrivacyViewModel_Factory implements d_2<PrivacyViewModel> {
  private final d_2<Navigator> navigatorProvider;

  private final d_2<OpenLinkUseCase> openLinkUseCaseProvider;

  private final d_2<NotificationSettingsUseCase> notificationSettingsUseCaseProvider;

  private final d_2<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;

  private final d_2<UserStore> userStoreProvider;

  private final d_2<TextBarHost> textBarHostProvider;

  private final d_2<AppConfig> appConfigProvider;

  private final d_2<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider;

  public PrivacyViewModel_Factory(d_2<Navigator> navigatorProvider,
      d_2<OpenLinkUseCase> openLinkUseCaseProvider,
      d_2<NotificationSettingsUseCase> notificationSettingsUseCaseProvider,
      d_2<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      d_2<UserStore> userStoreProvider, d_2<TextBarHost> textBarHostProvider,
      d_2<AppConfig> appConfigProvider,
      d_2<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider) {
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
    // Providers are read in constructor order: navigator, open link, notification settings, remote
    // config, user store, text bar host, app config, current user remote config. Adding a
    // dependency means updating this call, both create overloads and newInstance together.
    return newInstance(navigatorProvider.get(), openLinkUseCaseProvider.get(), notificationSettingsUseCaseProvider.get(), getRemoteConfigUseCaseProvider.get(), userStoreProvider.get(), textBarHostProvider.get(), appConfigProvider.get(), getCurrentUserRemoteConfigUseCaseProvider.get());
  }

  public static PrivacyViewModel_Factory create(rf.a_2<Navigator> navigatorProvider,
      rf.a_2<OpenLinkUseCase> openLinkUseCaseProvider,
      rf.a_2<NotificationSettingsUseCase> notificationSettingsUseCaseProvider,
      rf.a_2<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      rf.a_2<UserStore> userStoreProvider, rf.a_2<TextBarHost> textBarHostProvider,
      rf.a_2<AppConfig> appConfigProvider,
      rf.a_2<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider) {
    // Each rf.a_2 goes through ig.a_2.f so that only d_2 providers are stored.
    return new PrivacyViewModel_Factory(ig.a_2.f(navigatorProvider), ig.a_2.f(openLinkUseCaseProvider), ig.a_2.f(notificationSettingsUseCaseProvider), ig.a_2.f(getRemoteConfigUseCaseProvider), ig.a_2.f(userStoreProvider), ig.a_2.f(textBarHostProvider), ig.a_2.f(appConfigProvider), ig.a_2.f(getCurrentUserRemoteConfigUseCaseProvider));
  }

  public static PrivacyViewModel_Factory create(d_2<Navigator> navigatorProvider,
      d_2<OpenLinkUseCase> openLinkUseCaseProvider,
      d_2<NotificationSettingsUseCase> notificationSettingsUseCaseProvider,
      d_2<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      d_2<UserStore> userStoreProvider, d_2<TextBarHost> textBarHostProvider,
      d_2<AppConfig> appConfigProvider,
      d_2<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider) {
    return new PrivacyViewModel_Factory(navigatorProvider, openLinkUseCaseProvider, notificationSettingsUseCaseProvider, getRemoteConfigUseCaseProvider, userStoreProvider, textBarHostProvider, appConfigProvider, getCurrentUserRemoteConfigUseCaseProvider);
  }

  /**
   * Argument order must match the PrivacyViewModel constructor; several are distinct types, so a
   * swap fails to compile.
   */
  public static PrivacyViewModel newInstance(Navigator navigator,
      OpenLinkUseCase openLinkUseCase, NotificationSettingsUseCase notificationSettingsUseCase,
      GetRemoteConfigUseCase getRemoteConfigUseCase, UserStore userStore, TextBarHost textBarHost,
      AppConfig appConfig, GetCurrentUserRemoteConfigUseCase getCurrentUserRemoteConfigUseCase) {
    return new PrivacyViewModel(navigator, openLinkUseCase, notificationSettingsUseCase, getRemoteConfigUseCase, userStore, textBarHost, appConfig, getCurrentUserRemoteConfigUseCase);
  }
}
