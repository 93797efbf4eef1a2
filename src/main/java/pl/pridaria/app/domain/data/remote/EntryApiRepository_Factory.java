/*
 * Builds an EntryApiRepository from a UserApi supplied by a single provider, asking it once per
 * get call and constructing a new repository each time.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.UserApi;

public final class EntryApiRepository_Factory implements Factory {
  /**
   * Raw provider, so its type is checked only by the cast in get.
   */
  private final Provider userApiProvider;

  public EntryApiRepository_Factory(Provider userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public EntryApiRepository get() {
    return newInstance((UserApi) userApiProvider.get());
  }

  public static EntryApiRepository_Factory create(Provider userApiProvider) {
    return new EntryApiRepository_Factory(userApiProvider);
  }

  public static EntryApiRepository_Factory create(javax.inject.Provider userApiProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider so both create overloads store
    // the same provider kind.
    return new EntryApiRepository_Factory(Providers.asDaggerProvider(userApiProvider));
  }

  public static EntryApiRepository newInstance(UserApi userApi) {
    return new EntryApiRepository(userApi);
  }
}
