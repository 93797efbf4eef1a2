package pl.pridaria.app.domain.data.remote;

import pf.d_2;

import pl.pridaria.api.UserApi;

import rf.a_2;

/**
 * Injection factory for EntryApiRepository, which depends only on the user API.
 */
public final class EntryApiRepository_Factory implements d_2 {
  private final d_2 userApiProvider;

  public EntryApiRepository_Factory(d_2 userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  /**
   * A new repository is built on each get.
   */
  @Override
  public EntryApiRepository get() {
    return newInstance((UserApi) userApiProvider.get());
  }

  public static EntryApiRepository_Factory create(d_2 userApiProvider) {
    return new EntryApiRepository_Factory(userApiProvider);
  }

  /**
   * Accepts a plain provider and wraps it first.
   */
  public static EntryApiRepository_Factory create(a_2 userApiProvider) {
    return new EntryApiRepository_Factory(ig.a_2.f(userApiProvider));
  }

  public static EntryApiRepository newInstance(UserApi userApi) {
    return new EntryApiRepository(userApi);
  }
}
