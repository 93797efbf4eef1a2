/*
 * Builds a PushApiRepository from a ServiceApi and a UserSource. Each get call asks both providers
 * once and constructs a new repository through newInstance.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.ServiceApi;
import pl.pridaria.app.domain.user.UserSource;

public final class PushApiRepository_Factory implements Factory {
  /**
   * Raw provider, so only the cast in get checks that it yields a ServiceApi.
   */
  private final Provider serviceApiProvider;

  private final Provider userSourceProvider;

  public PushApiRepository_Factory(Provider serviceApiProvider, Provider userSourceProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public PushApiRepository get() {
    // The order must match the constructor: the service API, then the user source. A swapped pair
    // compiles but fails here with a ClassCastException.
    return newInstance((ServiceApi) serviceApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static PushApiRepository_Factory create(Provider serviceApiProvider,
      Provider userSourceProvider) {
    return new PushApiRepository_Factory(serviceApiProvider, userSourceProvider);
  }

  public static PushApiRepository_Factory create(javax.inject.Provider serviceApiProvider,
      javax.inject.Provider userSourceProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before storage.
    return new PushApiRepository_Factory(Providers.asDaggerProvider(serviceApiProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static PushApiRepository newInstance(ServiceApi serviceApi, UserSource userSource) {
    // Direct construction for callers that already hold both dependencies, bypassing the
    // providers.
    return new PushApiRepository(serviceApi, userSource);
  }
}
