/*
 * Builds an InboxApiRepository from a UserApi and a UserSource. Each get call asks both providers
 * once and constructs a new repository through newInstance.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.UserApi;
import pl.pridaria.app.domain.user.UserSource;

public final class InboxApiRepository_Factory implements Factory {
  /**
   * Raw provider, so only the cast in get checks that it yields a UserApi.
   */
  private final Provider userApiProvider;

  private final Provider userSourceProvider;

  public InboxApiRepository_Factory(Provider userApiProvider, Provider userSourceProvider) {
    this.userApiProvider = userApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public InboxApiRepository get() {
    // The order must match the constructor: the user API, then the user source. Swapped providers
    // compile but fail at these casts with a ClassCastException.
    return newInstance((UserApi) userApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static InboxApiRepository_Factory create(Provider userApiProvider,
      Provider userSourceProvider) {
    return new InboxApiRepository_Factory(userApiProvider, userSourceProvider);
  }

  public static InboxApiRepository_Factory create(javax.inject.Provider userApiProvider,
      javax.inject.Provider userSourceProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider before storage.
    return new InboxApiRepository_Factory(Providers.asDaggerProvider(userApiProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static InboxApiRepository newInstance(UserApi userApi, UserSource userSource) {
    // Direct construction for callers that already hold both dependencies, with no providers
    // involved.
    return new InboxApiRepository(userApi, userSource);
  }
}
