/*
 * Builds DrawerViewModel instances from six dependency providers in the Dagger factory style.
 * Either create overload stores the providers, adapting javax.inject ones first. get then asks
 * each provider for a value on every call, casts it to its expected type and passes all six to
 * newInstance, which calls the constructor. Because nothing is cached, each get call produces a
 * separate view model.
 */
package pl.pridaria.app.feature.drawer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.user.UserStore;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Providers are kept as raw types, so the casts in get replace compile-time checks; these
 * suppressions silence the resulting warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DrawerViewModel_Factory implements Factory {
  // The constructor does not check providers for null; a null one fails only when get dereferences
  // it.
  private final Provider navigatorProvider;

  private final Provider openLinkUseCaseProvider;

  private final Provider appConfigProvider;

  private final Provider getRemoteConfigUseCaseProvider;

  private final Provider userStoreProvider;

  private final Provider textBarHostProvider;

  public DrawerViewModel_Factory(Provider navigatorProvider,
      Provider openLinkUseCaseProvider,
      Provider appConfigProvider,
      Provider getRemoteConfigUseCaseProvider,
      Provider userStoreProvider, Provider textBarHostProvider) {
    this.navigatorProvider = navigatorProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public DrawerViewModel get() {
    // Provider order must match the DrawerViewModel constructor: navigator, open-link use case,
    // app config, remote-config use case, user store, text bar host. A provider wired to the wrong
    // slot throws ClassCastException here.
    return newInstance((Navigator) navigatorProvider.get(), (OpenLinkUseCase) openLinkUseCaseProvider.get(), (AppConfig) appConfigProvider.get(), (GetRemoteConfigUseCase) getRemoteConfigUseCaseProvider.get(), (UserStore) userStoreProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  // Wraps each Provider through Providers.asDaggerProvider, keeping the same order as the Provider overload.
  public static DrawerViewModel_Factory create(
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider openLinkUseCaseProvider,
      javax.inject.Provider appConfigProvider,
      javax.inject.Provider getRemoteConfigUseCaseProvider,
      javax.inject.Provider userStoreProvider,
      javax.inject.Provider textBarHostProvider) {
    return new DrawerViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(openLinkUseCaseProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(getRemoteConfigUseCaseProvider), Providers.asDaggerProvider(userStoreProvider), Providers.asDaggerProvider(textBarHostProvider));
  }

  // Passes the providers through unchanged.
  public static DrawerViewModel_Factory create(Provider navigatorProvider,
      Provider openLinkUseCaseProvider, Provider appConfigProvider,
      Provider getRemoteConfigUseCaseProvider,
      Provider userStoreProvider, Provider textBarHostProvider) {
    return new DrawerViewModel_Factory(navigatorProvider, openLinkUseCaseProvider, appConfigProvider, getRemoteConfigUseCaseProvider, userStoreProvider, textBarHostProvider);
  }

  // Constructs the view model from dependencies that are already resolved, skipping the providers.
  public static DrawerViewModel newInstance(Navigator navigator, OpenLinkUseCase openLinkUseCase,
      AppConfig appConfig, GetRemoteConfigUseCase getRemoteConfigUseCase, UserStore userStore,
      TextBarHost textBarHost) {
    return new DrawerViewModel(navigator, openLinkUseCase, appConfig, getRemoteConfigUseCase, userStore, textBarHost);
  }
}
