/*
 * Builds a PlaceApiRepository from a PlaceApi and a UserSource. Each get call asks both providers
 * once and constructs a new repository through newInstance.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.PlaceApi;
import pl.pridaria.app.domain.user.UserSource;

public final class PlaceApiRepository_Factory implements Factory {
  /**
   * Raw provider, so only the cast in get checks that it yields a PlaceApi.
   */
  private final Provider placeApiProvider;

  private final Provider userSourceProvider;

  public PlaceApiRepository_Factory(Provider placeApiProvider, Provider userSourceProvider) {
    this.placeApiProvider = placeApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public PlaceApiRepository get() {
    // The order must match the constructor: the place API, then the user source. Swapped providers
    // would compile and fail only at these casts.
    return newInstance((PlaceApi) placeApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static PlaceApiRepository_Factory create(Provider placeApiProvider,
      Provider userSourceProvider) {
    return new PlaceApiRepository_Factory(placeApiProvider, userSourceProvider);
  }

  public static PlaceApiRepository_Factory create(javax.inject.Provider placeApiProvider,
      javax.inject.Provider userSourceProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider before the constructor
    // stores them.
    return new PlaceApiRepository_Factory(Providers.asDaggerProvider(placeApiProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static PlaceApiRepository newInstance(PlaceApi placeApi, UserSource userSource) {
    // Direct construction for callers that already hold both dependencies.
    return new PlaceApiRepository(placeApi, userSource);
  }
}
