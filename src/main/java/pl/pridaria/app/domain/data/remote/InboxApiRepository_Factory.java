package pl.pridaria.app.domain.data.remote;

import pf.d_2;

import pl.pridaria.api.UserApi;
import pl.pridaria.app.domain.user.UserSource;

import rf.a_2;

/**
 * Injection factory for InboxApiRepository from the user API and user source providers.
 */
public final class InboxApiRepository_Factory implements d_2 {
  private final d_2 userApiProvider;

  private final d_2 userSourceProvider;

  public InboxApiRepository_Factory(d_2 userApiProvider, d_2 userSourceProvider) {
    this.userApiProvider = userApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  /**
   * Builds a new repository from both resolved providers on each get.
   */
  @Override
  public InboxApiRepository get() {
    return newInstance((UserApi) userApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static InboxApiRepository_Factory create(d_2 userApiProvider,
      d_2 userSourceProvider) {
    return new InboxApiRepository_Factory(userApiProvider, userSourceProvider);
  }

  /**
   * Wraps both plain providers before delegating.
   */
  public static InboxApiRepository_Factory create(a_2 userApiProvider,
      a_2 userSourceProvider) {
    return new InboxApiRepository_Factory(ig.a_2.f(userApiProvider), ig.a_2.f(userSourceProvider));
  }

  public static InboxApiRepository newInstance(UserApi userApi, UserSource userSource) {
    return new InboxApiRepository(userApi, userSource);
  }
}
