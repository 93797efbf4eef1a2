package pl.pridaria.app.domain.data.remote;

import app.injection.c_2;

import id.e;

import pf.d_2;

import pl.pridaria.api.AdApi;

import rf.a_2;

/**
 * Supplies the ad API by asking the module to build it from the API client.
 */
public final class RemoteDataModule_AdApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_AdApiFactory(RemoteDataModule module, d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AdApi get() {
    return adApi(module, (c_2) apiClientProvider.get());
  }

  public static RemoteDataModule_AdApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_AdApiFactory(module, apiClientProvider);
  }

  public static RemoteDataModule_AdApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    return new RemoteDataModule_AdApiFactory(module, ig.a_2.f(apiClientProvider));
  }

  /**
   * The module's result is passed through e.m before it is returned, so every caller gets the
   * value after that check.
   */
  public static AdApi adApi(RemoteDataModule instance, c_2 apiClient) {
    AdApi adApi = instance.adApi(apiClient);
    e.m(adApi);
    return adApi;
  }
}
