package pl.pridaria.app.feature.profile;

import di.InstanceProvider;

import inject.ValueProvider;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.login.usecase.LogoutUseCase;
import pl.pridaria.app.feature.profile.usecase.GetDeleteAccountLinkUseCase;
import pl.pridaria.app.feature.profile.usecase.GetUserCloseTokenUseCase;
import pl.pridaria.app.feature.profile.usecase.GetUserInfoUseCase;
import pl.pridaria.app.feature.profile.usecase.GetVersionDataUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase;
import pl.pridaria.app.feature.warsawcard.usecase.GetWarsawCardUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a ProfileViewModel from eleven dependency providers; every get() creates a fresh view
 * model and pulls each dependency anew.
 */
public final class ProfileViewModel_Factory implements InstanceProvider {
  private final InstanceProvider<Navigator> navigatorProvider;

  private final InstanceProvider<TextBarHost> textBarHostProvider;

  private final InstanceProvider<AppConfig> appConfigProvider;

  private final InstanceProvider<LogoutUseCase> logoutUseCaseProvider;

  private final InstanceProvider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final InstanceProvider<GetVersionDataUseCase> getVersionDataUseCaseProvider;

  private final InstanceProvider<OpenLinkUseCase> openLinkUseCaseProvider;

  private final InstanceProvider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider;

  private final InstanceProvider<GetDeleteAccountLinkUseCase> getDeleteAccountLinkUseCaseProvider;

  private final InstanceProvider<GetUserCloseTokenUseCase> getUserCloseTokenUseCaseProvider;

  private final InstanceProvider<GetWarsawCardUseCase> getWarsawCardUseCaseProvider;

  /**
   * Parameter order must match get(), create() and newInstance(); swapping two providers of the
   * same type would compile yet wire the wrong dependency.
   */
  public ProfileViewModel_Factory(
      InstanceProvider<Navigator> navigatorProvider,
      InstanceProvider<TextBarHost> textBarHostProvider,
      InstanceProvider<AppConfig> appConfigProvider,
      InstanceProvider<LogoutUseCase> logoutUseCaseProvider,
      InstanceProvider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      InstanceProvider<GetVersionDataUseCase> getVersionDataUseCaseProvider,
      InstanceProvider<OpenLinkUseCase> openLinkUseCaseProvider,
      InstanceProvider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider,
      InstanceProvider<GetDeleteAccountLinkUseCase> getDeleteAccountLinkUseCaseProvider,
      InstanceProvider<GetUserCloseTokenUseCase> getUserCloseTokenUseCaseProvider,
      InstanceProvider<GetWarsawCardUseCase> getWarsawCardUseCaseProvider) {
    // Providers are stored unresolved so no dependency is created until get() runs.
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.appConfigProvider = appConfigProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getVersionDataUseCaseProvider = getVersionDataUseCaseProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    this.getCurrentUserRemoteConfigUseCaseProvider = getCurrentUserRemoteConfigUseCaseProvider;
    this.getDeleteAccountLinkUseCaseProvider = getDeleteAccountLinkUseCaseProvider;
    this.getUserCloseTokenUseCaseProvider = getUserCloseTokenUseCaseProvider;
    this.getWarsawCardUseCaseProvider = getWarsawCardUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each provider is queried in constructor order, so a failing provider stops construction
    // before later providers are touched.
    return newInstance(
        navigatorProvider.get(),
        textBarHostProvider.get(),
        appConfigProvider.get(),
        logoutUseCaseProvider.get(),
        getUserInfoUseCaseProvider.get(),
        getVersionDataUseCaseProvider.get(),
        openLinkUseCaseProvider.get(),
        getCurrentUserRemoteConfigUseCaseProvider.get(),
        getDeleteAccountLinkUseCaseProvider.get(),
        getUserCloseTokenUseCaseProvider.get(),
        getWarsawCardUseCaseProvider.get());
  }

  /**
   * Overload for ValueProvider inputs; each one is wrapped into an InstanceProvider and passed on
   * in the same order as the constructor expects.
   */
  public static ProfileViewModel_Factory create(
      ValueProvider<Navigator> navigatorProvider,
      ValueProvider<TextBarHost> textBarHostProvider,
      ValueProvider<AppConfig> appConfigProvider,
      ValueProvider<LogoutUseCase> logoutUseCaseProvider,
      ValueProvider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      ValueProvider<GetVersionDataUseCase> getVersionDataUseCaseProvider,
      ValueProvider<OpenLinkUseCase> openLinkUseCaseProvider,
      ValueProvider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider,
      ValueProvider<GetDeleteAccountLinkUseCase> getDeleteAccountLinkUseCaseProvider,
      ValueProvider<GetUserCloseTokenUseCase> getUserCloseTokenUseCaseProvider,
      ValueProvider<GetWarsawCardUseCase> getWarsawCardUseCaseProvider) {
    // Wrapping happens once here, so get() never converts providers again.
    return new ProfileViewModel_Factory(
        util.Executors2.asInstanceProvider(navigatorProvider),
        util.Executors2.asInstanceProvider(textBarHostProvider),
        util.Executors2.asInstanceProvider(appConfigProvider),
        util.Executors2.asInstanceProvider(logoutUseCaseProvider),
        util.Executors2.asInstanceProvider(getUserInfoUseCaseProvider),
        util.Executors2.asInstanceProvider(getVersionDataUseCaseProvider),
        util.Executors2.asInstanceProvider(openLinkUseCaseProvider),
        util.Executors2.asInstanceProvider(getCurrentUserRemoteConfigUseCaseProvider),
        util.Executors2.asInstanceProvider(getDeleteAccountLinkUseCaseProvider),
        util.Executors2.asInstanceProvider(getUserCloseTokenUseCaseProvider),
        util.Executors2.asInstanceProvider(getWarsawCardUseCaseProvider));
  }

  /**
   * Overload for inputs that are already InstanceProviders; they are passed through without
   * wrapping.
   */
  public static ProfileViewModel_Factory create(
      InstanceProvider<Navigator> navigatorProvider,
      InstanceProvider<TextBarHost> textBarHostProvider,
      InstanceProvider<AppConfig> appConfigProvider,
      InstanceProvider<LogoutUseCase> logoutUseCaseProvider,
      InstanceProvider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      InstanceProvider<GetVersionDataUseCase> getVersionDataUseCaseProvider,
      InstanceProvider<OpenLinkUseCase> openLinkUseCaseProvider,
      InstanceProvider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider,
      InstanceProvider<GetDeleteAccountLinkUseCase> getDeleteAccountLinkUseCaseProvider,
      InstanceProvider<GetUserCloseTokenUseCase> getUserCloseTokenUseCaseProvider,
      InstanceProvider<GetWarsawCardUseCase> getWarsawCardUseCaseProvider) {
    return new ProfileViewModel_Factory(
        navigatorProvider,
        textBarHostProvider,
        appConfigProvider,
        logoutUseCaseProvider,
        getUserInfoUseCaseProvider,
        getVersionDataUseCaseProvider,
        openLinkUseCaseProvider,
        getCurrentUserRemoteConfigUseCaseProvider,
        getDeleteAccountLinkUseCaseProvider,
        getUserCloseTokenUseCaseProvider,
        getWarsawCardUseCaseProvider);
  }

  /**
   * Direct construction path that skips providers, for callers holding ready instances; argument
   * order mirrors the ProfileViewModel constructor.
   */
  public static ProfileViewModel newInstance(
      Navigator navigator,
      TextBarHost textBarHost,
      AppConfig appConfig,
      LogoutUseCase logoutUseCase,
      GetUserInfoUseCase getUserInfoUseCase,
      GetVersionDataUseCase getVersionDataUseCase,
      OpenLinkUseCase openLinkUseCase,
      GetCurrentUserRemoteConfigUseCase getCurrentUserRemoteConfigUseCase,
      GetDeleteAccountLinkUseCase getDeleteAccountLinkUseCase,
      GetUserCloseTokenUseCase getUserCloseTokenUseCase,
      GetWarsawCardUseCase getWarsawCardUseCase) {
    return new ProfileViewModel(
        navigator,
        textBarHost,
        appConfig,
        logoutUseCase,
        getUserInfoUseCase,
        getVersionDataUseCase,
        openLinkUseCase,
        getCurrentUserRemoteConfigUseCase,
        getDeleteAccountLinkUseCase,
        getUserCloseTokenUseCase,
        getWarsawCardUseCase);
  }
}
