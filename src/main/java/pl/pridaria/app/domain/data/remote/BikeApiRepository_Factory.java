/*
 * Builds a BikeApiRepository from five dependencies: a ServiceApi, a RentalApi, a BikeApi, a
 * UserSource and a LocationSource, each from its own provider. Each get call asks every provider
 * once, in that order, and passes the results to newInstance, which calls the constructor. The two
 * create overloads accept either provider kind and convert them before construction.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.RentalApi;
import pl.pridaria.api.ServiceApi;
import pl.pridaria.api.proxy.BikeApi;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.location.LocationSource;

public final class BikeApiRepository_Factory implements Factory {
  /**
   * All five fields hold raw providers and their types are checked only by the casts in get, so
   * the constructor argument order must match the field each one is stored in.
   */
  private final Provider serviceApiProvider;

  private final Provider rentalApiProvider;

  private final Provider bikeApiProvider;

  private final Provider userSourceProvider;

  private final Provider locationSourceProvider;

  public BikeApiRepository_Factory(Provider serviceApiProvider, Provider rentalApiProvider,
      Provider bikeApiProvider, Provider userSourceProvider, Provider locationSourceProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.rentalApiProvider = rentalApiProvider;
    this.bikeApiProvider = bikeApiProvider;
    this.userSourceProvider = userSourceProvider;
    this.locationSourceProvider = locationSourceProvider;
  }

  @Override
  public BikeApiRepository get() {
    // A provider that yields an object of the wrong type fails here with a ClassCastException
    // rather than at compile time.
    return newInstance((ServiceApi) serviceApiProvider.get(), (RentalApi) rentalApiProvider.get(), (BikeApi) bikeApiProvider.get(), (UserSource) userSourceProvider.get(), (LocationSource) locationSourceProvider.get());
  }

  public static BikeApiRepository_Factory create(Provider serviceApiProvider,
      Provider rentalApiProvider, Provider bikeApiProvider, Provider userSourceProvider,
      Provider locationSourceProvider) {
    // Passes the providers through unchanged. The caller must give them in service, rental, bike,
    // user, location order.
    return new BikeApiRepository_Factory(serviceApiProvider, rentalApiProvider, bikeApiProvider, userSourceProvider, locationSourceProvider);
  }

  public static BikeApiRepository_Factory create(javax.inject.Provider serviceApiProvider,
      javax.inject.Provider rentalApiProvider, javax.inject.Provider bikeApiProvider, javax.inject.Provider userSourceProvider,
      javax.inject.Provider locationSourceProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the fields hold
    // the dagger Provider kind whichever overload was used.
    return new BikeApiRepository_Factory(Providers.asDaggerProvider(serviceApiProvider), Providers.asDaggerProvider(rentalApiProvider), Providers.asDaggerProvider(bikeApiProvider), Providers.asDaggerProvider(userSourceProvider), Providers.asDaggerProvider(locationSourceProvider));
  }

  public static BikeApiRepository newInstance(ServiceApi serviceApi, RentalApi rentalApi,
      BikeApi bikeApi, UserSource userSource, LocationSource locationSource) {
    // Skips the providers entirely, so it can be used where all five dependencies already exist.
    return new BikeApiRepository(serviceApi, rentalApi, bikeApi, userSource, locationSource);
  }
}
