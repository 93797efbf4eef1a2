package pl.pridaria.app.feature.kolejeslaskie;

import pf.d_2;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

import rf.a_2;

/**
 * Creates a new KolejeSlaskieViewModel on each get() from the current navigator and user source.
 */
public final class KolejeSlaskieViewModel_Factory implements d_2<KolejeSlaskieViewModel> {
  private final d_2<Navigator> navigatorProvider;

  private final d_2<UserSource> userSourceProvider;

  public KolejeSlaskieViewModel_Factory(d_2<Navigator> navigatorProvider,
      d_2<UserSource> userSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public KolejeSlaskieViewModel get() {
    return newInstance(navigatorProvider.get(), userSourceProvider.get());
  }

  /**
   * Overload for rf.a_2 providers, adapted through ig.a_2.f so both overloads store the same
   * provider type.
   */
  public static KolejeSlaskieViewModel_Factory create(a_2<Navigator> navigatorProvider,
      a_2<UserSource> userSourceProvider) {
    return new KolejeSlaskieViewModel_Factory(ig.a_2.f(navigatorProvider), ig.a_2.f(userSourceProvider));
  }

  public static KolejeSlaskieViewModel_Factory create(d_2<Navigator> navigatorProvider,
      d_2<UserSource> userSourceProvider) {
    return new KolejeSlaskieViewModel_Factory(navigatorProvider, userSourceProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static KolejeSlaskieViewModel newInstance(Navigator navigator, UserSource userSource) {
    return new KolejeSlaskieViewModel(navigator, userSource);
  }
}
