/*
 * Supplies ProfileViewModel instances to Dagger from eleven providers: a Navigator, a TextBarHost,
 * an AppConfig and eight use cases. The factory stores the providers once at construction. Each
 * get call pulls one value from every provider and hands them to newInstance, which calls the
 * ProfileViewModel constructor. The constructor, both create overloads, get and newInstance all
 * use the same parameter order. All eleven types differ, so getting the order wrong breaks
 * compilation instead of silently swapping dependencies.
 */
package pl.pridaria.app.feature.profile;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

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
 * Holds providers rather than dependency instances. Nothing is resolved until get runs, and
 * whether repeated calls share instances depends on the providers supplied.
 */
public final class ProfileViewModel_Factory implements Factory {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<GetVersionDataUseCase> getVersionDataUseCaseProvider;

  private final Provider<OpenLinkUseCase> openLinkUseCaseProvider;

  private final Provider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider;

  private final Provider<GetDeleteAccountLinkUseCase> getDeleteAccountLinkUseCaseProvider;

  private final Provider<GetUserCloseTokenUseCase> getUserCloseTokenUseCaseProvider;

  private final Provider<GetWarsawCardUseCase> getWarsawCardUseCaseProvider;

  /**
   * Only stores the providers and never calls them, so building the factory creates no
   * dependencies. The parameter order here is the order in which get later reads them.
   */
  public ProfileViewModel_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<TextBarHost> textBarHostProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetVersionDataUseCase> getVersionDataUseCaseProvider,
      Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      Provider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider,
      Provider<GetDeleteAccountLinkUseCase> getDeleteAccountLinkUseCaseProvider,
      Provider<GetUserCloseTokenUseCase> getUserCloseTokenUseCaseProvider,
      Provider<GetWarsawCardUseCase> getWarsawCardUseCaseProvider) {
    // The fields are final and assigned only here, so a factory's set of providers cannot change
    // after construction.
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
    // Calls get exactly once on each provider, left to right in parameter order, as Java evaluates
    // arguments. If any provider throws, the providers after it are not called and no view model
    // is built.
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
   * Overload for Provider inputs; each one is wrapped into an Provider and passed on
   * in the same order as the constructor expects.
   */
  public static ProfileViewModel_Factory create(
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<TextBarHost> textBarHostProvider,
      javax.inject.Provider<AppConfig> appConfigProvider,
      javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider,
      javax.inject.Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      javax.inject.Provider<GetVersionDataUseCase> getVersionDataUseCaseProvider,
      javax.inject.Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      javax.inject.Provider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider,
      javax.inject.Provider<GetDeleteAccountLinkUseCase> getDeleteAccountLinkUseCaseProvider,
      javax.inject.Provider<GetUserCloseTokenUseCase> getUserCloseTokenUseCaseProvider,
      javax.inject.Provider<GetWarsawCardUseCase> getWarsawCardUseCaseProvider) {
    // asDaggerProvider adapts each javax.inject provider so that the stored fields keep a single
    // provider type. The adaptation happens once here, not on every get call.
    return new ProfileViewModel_Factory(
        Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(textBarHostProvider),
        Providers.asDaggerProvider(appConfigProvider),
        Providers.asDaggerProvider(logoutUseCaseProvider),
        Providers.asDaggerProvider(getUserInfoUseCaseProvider),
        Providers.asDaggerProvider(getVersionDataUseCaseProvider),
        Providers.asDaggerProvider(openLinkUseCaseProvider),
        Providers.asDaggerProvider(getCurrentUserRemoteConfigUseCaseProvider),
        Providers.asDaggerProvider(getDeleteAccountLinkUseCaseProvider),
        Providers.asDaggerProvider(getUserCloseTokenUseCaseProvider),
        Providers.asDaggerProvider(getWarsawCardUseCaseProvider));
  }

  /**
   * Takes Dagger providers as they are, with no adaptation. The compiler picks between the two
   * overloads from the argument types, since they differ only in provider type.
   */
  public static ProfileViewModel_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<TextBarHost> textBarHostProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetVersionDataUseCase> getVersionDataUseCaseProvider,
      Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      Provider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider,
      Provider<GetDeleteAccountLinkUseCase> getDeleteAccountLinkUseCaseProvider,
      Provider<GetUserCloseTokenUseCase> getUserCloseTokenUseCaseProvider,
      Provider<GetWarsawCardUseCase> getWarsawCardUseCaseProvider) {
    // Passes the eleven providers to the constructor unchanged and in the same order.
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
   * Builds the view model from ready instances without touching any provider. get also goes
   * through this method, so both paths share one construction call. It passes the arguments
   * straight through, with no null checks here.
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
    // Returns a new ProfileViewModel on each call, and the factory keeps no reference to it.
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
