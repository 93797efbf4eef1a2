package pl.pridaria.app.domain.data.remote;

import app.injection.c_2;

import id.e;

import pf.d_2;

import pl.pridaria.api.proxy.BikeApi;

import rf.a_2;

/**
 * Supplies the bike API by asking the module to build it from the API client.
 */
public final class RemoteDataModule_BikeApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_BikeApiFactory(RemoteDataModule module, d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BikeApi get() {
    return bikeApi(module, (c_2) apiClientProvider.get());
  }

  public static RemoteDataModule_BikeApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_BikeApiFactory(module, apiClientProvider);
  }

  public static RemoteDataModule_BikeApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    return new RemoteDataModule_BikeApiFactory(module, ig.a_2.f(apiClientProvider));
  }

  /**
   * The module's result goes through e.m before it is handed out, so no caller skips that step.
   */
  public static BikeApi bikeApi(RemoteDataModule instance, c_2 apiClient) {
    BikeApi bikeApi = instance.bikeApi(apiClient);
    e.m(bikeApi);
    return bikeApi;
  }
}
