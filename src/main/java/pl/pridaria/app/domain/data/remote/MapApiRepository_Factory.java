package pl.pridaria.app.domain.data.remote;

import pf.d_2;

import pl.pridaria.api.ConfigApi;
import pl.pridaria.api.MapApi;
import pl.pridaria.api.proxy.model.FlexzoneApi;

import rf.a_2;

/**
 * Injection factory for MapApiRepository, combining the map, flexzone and config APIs.
 */
public final class MapApiRepository_Factory implements d_2 {
  private final d_2 mapApiProvider;

  private final d_2 flexzoneApiProvider;

  private final d_2 configApiProvider;

  public MapApiRepository_Factory(d_2 mapApiProvider, d_2 flexzoneApiProvider,
      d_2 configApiProvider) {
    this.mapApiProvider = mapApiProvider;
    this.flexzoneApiProvider = flexzoneApiProvider;
    this.configApiProvider = configApiProvider;
  }

  /**
   * Resolves all three providers on each get; their order matches the constructor parameters.
   */
  @Override
  public MapApiRepository get() {
    return newInstance((MapApi) mapApiProvider.get(), (FlexzoneApi) flexzoneApiProvider.get(), (ConfigApi) configApiProvider.get());
  }

  public static MapApiRepository_Factory create(d_2 mapApiProvider,
      d_2 flexzoneApiProvider, d_2 configApiProvider) {
    return new MapApiRepository_Factory(mapApiProvider, flexzoneApiProvider, configApiProvider);
  }

  /**
   * Overload that wraps all three plain providers, keeping map, flexzone, config order.
   */
  public static MapApiRepository_Factory create(a_2 mapApiProvider,
      a_2 flexzoneApiProvider, a_2 configApiProvider) {
    return new MapApiRepository_Factory(ig.a_2.f(mapApiProvider), ig.a_2.f(flexzoneApiProvider), ig.a_2.f(configApiProvider));
  }

  public static MapApiRepository newInstance(MapApi mapApi, FlexzoneApi flexzoneApi,
      ConfigApi configApi) {
    return new MapApiRepository(mapApi, flexzoneApi, configApi);
  }
}
