package pl.pridaria.app.domain.data.remote;

import pf.d_2;

import pl.pridaria.api.RentalApi;
import pl.pridaria.api.ServiceApi;
import pl.pridaria.api.proxy.BikeApi;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.location.LocationSource;

import rf.a_2;

/**
 * Injection factory for BikeApiRepository, which needs service, rental and bike APIs plus user and
 * location sources.
 */
public final class BikeApiRepository_Factory implements d_2 {
  private final d_2 serviceApiProvider;

  private final d_2 rentalApiProvider;

  private final d_2 bikeApiProvider;

  private final d_2 userSourceProvider;

  private final d_2 locationSourceProvider;

  public BikeApiRepository_Factory(d_2 serviceApiProvider, d_2 rentalApiProvider,
      d_2 bikeApiProvider, d_2 userSourceProvider, d_2 locationSourceProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.rentalApiProvider = rentalApiProvider;
    this.bikeApiProvider = bikeApiProvider;
    this.userSourceProvider = userSourceProvider;
    this.locationSourceProvider = locationSourceProvider;
  }

  /**
   * Providers are resolved in constructor order on each get, giving a new repository each time.
   */
  @Override
  public BikeApiRepository get() {
    return newInstance((ServiceApi) serviceApiProvider.get(), (RentalApi) rentalApiProvider.get(), (BikeApi) bikeApiProvider.get(), (UserSource) userSourceProvider.get(), (LocationSource) locationSourceProvider.get());
  }

  public static BikeApiRepository_Factory create(d_2 serviceApiProvider,
      d_2 rentalApiProvider, d_2 bikeApiProvider, d_2 userSourceProvider,
      d_2 locationSourceProvider) {
    return new BikeApiRepository_Factory(serviceApiProvider, rentalApiProvider, bikeApiProvider, userSourceProvider, locationSourceProvider);
  }

  /**
   * Overload that wraps each of the five plain providers; argument order must match the
   * constructor's.
   */
  public static BikeApiRepository_Factory create(a_2 serviceApiProvider,
      a_2 rentalApiProvider, a_2 bikeApiProvider, a_2 userSourceProvider,
      a_2 locationSourceProvider) {
    return new BikeApiRepository_Factory(ig.a_2.f(serviceApiProvider), ig.a_2.f(rentalApiProvider), ig.a_2.f(bikeApiProvider), ig.a_2.f(userSourceProvider), ig.a_2.f(locationSourceProvider));
  }

  /**
   * Builds the repository directly from already resolved dependencies, skipping the providers.
   */
  public static BikeApiRepository newInstance(ServiceApi serviceApi, RentalApi rentalApi,
      BikeApi bikeApi, UserSource userSource, LocationSource locationSource) {
    return new BikeApiRepository(serviceApi, rentalApi, bikeApi, userSource, locationSource);
  }
}
