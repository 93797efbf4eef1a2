/*
 * Builds a MapApiRepository from three API clients, a MapApi, a FlexzoneApi and a ConfigApi, each
 * from its own provider. Each get call asks all three providers once, in that order, and passes
 * the results to newInstance, which calls the constructor. No UserSource is involved.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.ConfigApi;
import pl.pridaria.api.MapApi;
import pl.pridaria.api.proxy.model.FlexzoneApi;

public final class MapApiRepository_Factory implements Factory {
  /**
   * The three providers are raw, so only the casts in get tie each one to its type. The
   * constructor takes them in map, flexzone, config order.
   */
  private final Provider mapApiProvider;

  private final Provider flexzoneApiProvider;

  private final Provider configApiProvider;

  public MapApiRepository_Factory(Provider mapApiProvider, Provider flexzoneApiProvider,
      Provider configApiProvider) {
    this.mapApiProvider = mapApiProvider;
    this.flexzoneApiProvider = flexzoneApiProvider;
    this.configApiProvider = configApiProvider;
  }

  @Override
  public MapApiRepository get() {
    // A provider supplying the wrong type fails here with a ClassCastException rather than at
    // compile time.
    return newInstance((MapApi) mapApiProvider.get(), (FlexzoneApi) flexzoneApiProvider.get(), (ConfigApi) configApiProvider.get());
  }

  public static MapApiRepository_Factory create(Provider mapApiProvider,
      Provider flexzoneApiProvider, Provider configApiProvider) {
    return new MapApiRepository_Factory(mapApiProvider, flexzoneApiProvider, configApiProvider);
  }

  public static MapApiRepository_Factory create(javax.inject.Provider mapApiProvider,
      javax.inject.Provider flexzoneApiProvider, javax.inject.Provider configApiProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before storage.
    return new MapApiRepository_Factory(Providers.asDaggerProvider(mapApiProvider), Providers.asDaggerProvider(flexzoneApiProvider), Providers.asDaggerProvider(configApiProvider));
  }

  public static MapApiRepository newInstance(MapApi mapApi, FlexzoneApi flexzoneApi,
      ConfigApi configApi) {
    // Bypasses the providers when the three clients are already at hand.
    return new MapApiRepository(mapApi, flexzoneApi, configApi);
  }
}
