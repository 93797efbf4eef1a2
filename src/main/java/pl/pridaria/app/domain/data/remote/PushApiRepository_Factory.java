package pl.pridaria.app.domain.data.remote;

import pf.d_2;

import pl.pridaria.api.ServiceApi;
import pl.pridaria.app.domain.user.UserSource;

import rf.a_2;

/**
 * Injection factory for PushApiRepository from the service API and user source providers.
 */
public final class PushApiRepository_Factory implements d_2 {
  private final d_2 serviceApiProvider;

  private final d_2 userSourceProvider;

  public PushApiRepository_Factory(d_2 serviceApiProvider, d_2 userSourceProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  /**
   * A new repository is built from both resolved providers on each get.
   */
  @Override
  public PushApiRepository get() {
    return newInstance((ServiceApi) serviceApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static PushApiRepository_Factory create(d_2 serviceApiProvider,
      d_2 userSourceProvider) {
    return new PushApiRepository_Factory(serviceApiProvider, userSourceProvider);
  }

  /**
   * Wraps both plain providers before delegating.
   */
  public static PushApiRepository_Factory create(a_2 serviceApiProvider,
      a_2 userSourceProvider) {
    return new PushApiRepository_Factory(ig.a_2.f(serviceApiProvider), ig.a_2.f(userSourceProvider));
  }

  public static PushApiRepository newInstance(ServiceApi serviceApi, UserSource userSource) {
    return new PushApiRepository(serviceApi, userSource);
  }
}
