package pl.pridaria.app.domain.data.remote;

import pf.d_2;

import pl.pridaria.api.PlaceApi;
import pl.pridaria.app.domain.user.UserSource;

import rf.a_2;

/**
 * Injection factory for PlaceApiRepository from the place API and user source providers.
 */
public final class PlaceApiRepository_Factory implements d_2 {
  private final d_2 placeApiProvider;

  private final d_2 userSourceProvider;

  public PlaceApiRepository_Factory(d_2 placeApiProvider, d_2 userSourceProvider) {
    this.placeApiProvider = placeApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  /**
   * Each get builds a new repository from both resolved providers.
   */
  @Override
  public PlaceApiRepository get() {
    return newInstance((PlaceApi) placeApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static PlaceApiRepository_Factory create(d_2 placeApiProvider,
      d_2 userSourceProvider) {
    return new PlaceApiRepository_Factory(placeApiProvider, userSourceProvider);
  }

  /**
   * Wraps both plain providers before delegating.
   */
  public static PlaceApiRepository_Factory create(a_2 placeApiProvider,
      a_2 userSourceProvider) {
    return new PlaceApiRepository_Factory(ig.a_2.f(placeApiProvider), ig.a_2.f(userSourceProvider));
  }

  public static PlaceApiRepository newInstance(PlaceApi placeApi, UserSource userSource) {
    return new PlaceApiRepository(placeApi, userSource);
  }
}
