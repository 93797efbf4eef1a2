package pl.pridaria.app.domain.data.remote;

import pf.d_2;

import pl.pridaria.api.AdApi;
import pl.pridaria.app.domain.user.UserSource;

import rf.a_2;

/**
 * Injection factory for AdApiRepository, taking providers for the ad API and the user source.
 */
public final class AdApiRepository_Factory implements d_2 {
  private final d_2 adApiProvider;

  private final d_2 userSourceProvider;

  public AdApiRepository_Factory(d_2 adApiProvider, d_2 userSourceProvider) {
    this.adApiProvider = adApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  /**
   * Each get resolves both providers and builds a fresh repository.
   */
  @Override
  public AdApiRepository get() {
    return newInstance((AdApi) adApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static AdApiRepository_Factory create(d_2 adApiProvider,
      d_2 userSourceProvider) {
    return new AdApiRepository_Factory(adApiProvider, userSourceProvider);
  }

  /**
   * Wraps both plain providers before delegating to the main constructor.
   */
  public static AdApiRepository_Factory create(a_2 adApiProvider,
      a_2 userSourceProvider) {
    return new AdApiRepository_Factory(ig.a_2.f(adApiProvider), ig.a_2.f(userSourceProvider));
  }

  public static AdApiRepository newInstance(AdApi adApi, UserSource userSource) {
    return new AdApiRepository(adApi, userSource);
  }
}
