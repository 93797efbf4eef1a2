package pl.pridaria.app.domain.data.remote;

import android.content.Context;

import pf.d_2;

import pl.pridaria.api.proxy.GoogleMapsApi;

import rf.a_2;

/**
 * Injection factory for GoogleMapApiRepository, which needs the maps API and an Android Context.
 */
public final class GoogleMapApiRepository_Factory implements d_2 {
  private final d_2 apiProvider;

  private final d_2 contextProvider;

  public GoogleMapApiRepository_Factory(d_2 apiProvider, d_2 contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each get resolves both providers and builds a new repository.
   */
  @Override
  public GoogleMapApiRepository get() {
    return newInstance((GoogleMapsApi) apiProvider.get(), (Context) contextProvider.get());
  }

  public static GoogleMapApiRepository_Factory create(d_2 apiProvider,
      d_2 contextProvider) {
    return new GoogleMapApiRepository_Factory(apiProvider, contextProvider);
  }

  /**
   * Wraps both plain providers; the API comes first, then the context.
   */
  public static GoogleMapApiRepository_Factory create(a_2 apiProvider,
      a_2 contextProvider) {
    return new GoogleMapApiRepository_Factory(ig.a_2.f(apiProvider), ig.a_2.f(contextProvider));
  }

  public static GoogleMapApiRepository newInstance(GoogleMapsApi api, Context context) {
    return new GoogleMapApiRepository(api, context);
  }
}
