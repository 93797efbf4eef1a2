package pl.pridaria.app.feature.drawer;

import pf.d_2;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.user.UserStore;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds DrawerViewModel from six providers, resolved anew on every get().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DrawerViewModel_Factory implements d_2 {
  private final d_2 navigatorProvider;

  private final d_2 openLinkUseCaseProvider;

  private final d_2 appConfigProvider;

  private final d_2 getRemoteConfigUseCaseProvider;

  private final d_2 userStoreProvider;

  private final d_2 textBarHostProvider;

  public DrawerViewModel_Factory(d_2 navigatorProvider,
      d_2 openLinkUseCaseProvider,
      d_2 appConfigProvider,
      d_2 getRemoteConfigUseCaseProvider,
      d_2 userStoreProvider, d_2 textBarHostProvider) {
    this.navigatorProvider = navigatorProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public DrawerViewModel get() {
    // Resolution order follows the constructor order; a mistyped provider throws
    // ClassCastException here.
    return newInstance((Navigator) navigatorProvider.get(), (OpenLinkUseCase) openLinkUseCaseProvider.get(), (AppConfig) appConfigProvider.get(), (GetRemoteConfigUseCase) getRemoteConfigUseCaseProvider.get(), (UserStore) userStoreProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  // Wraps each rf.a_2 through ig.a_2.f, keeping the same order as the d_2 overload.
  public static DrawerViewModel_Factory create(
      rf.a_2 navigatorProvider,
      rf.a_2 openLinkUseCaseProvider,
      rf.a_2 appConfigProvider,
      rf.a_2 getRemoteConfigUseCaseProvider,
      rf.a_2 userStoreProvider,
      rf.a_2 textBarHostProvider) {
    return new DrawerViewModel_Factory(ig.a_2.f(navigatorProvider), ig.a_2.f(openLinkUseCaseProvider), ig.a_2.f(appConfigProvider), ig.a_2.f(getRemoteConfigUseCaseProvider), ig.a_2.f(userStoreProvider), ig.a_2.f(textBarHostProvider));
  }

  public static DrawerViewModel_Factory create(d_2 navigatorProvider,
      d_2 openLinkUseCaseProvider, d_2 appConfigProvider,
      d_2 getRemoteConfigUseCaseProvider,
      d_2 userStoreProvider, d_2 textBarHostProvider) {
    return new DrawerViewModel_Factory(navigatorProvider, openLinkUseCaseProvider, appConfigProvider, getRemoteConfigUseCaseProvider, userStoreProvider, textBarHostProvider);
  }

  // Parameter order must match the DrawerViewModel constructor; swapping same-typed providers
  // would not be caught by casts.
  public static DrawerViewModel newInstance(Navigator navigator, OpenLinkUseCase openLinkUseCase,
      AppConfig appConfig, GetRemoteConfigUseCase getRemoteConfigUseCase, UserStore userStore,
      TextBarHost textBarHost) {
    return new DrawerViewModel(navigator, openLinkUseCase, appConfig, getRemoteConfigUseCase, userStore, textBarHost);
  }
}
