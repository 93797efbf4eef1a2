/*
 * Builds a GoogleMapApiRepository from a GoogleMapsApi and an Android Context. Each get call takes
 * both from their providers and constructs a new repository.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import pl.pridaria.api.proxy.GoogleMapsApi;

public final class GoogleMapApiRepository_Factory implements Factory {
  /**
   * The providers are raw, so the cast in get is the only check that this one yields a
   * GoogleMapsApi and the other a Context.
   */
  private final Provider apiProvider;

  private final Provider contextProvider;

  public GoogleMapApiRepository_Factory(Provider apiProvider, Provider contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleMapApiRepository get() {
    // Arguments follow the constructor order: the API first, the Context second.
    return newInstance((GoogleMapsApi) apiProvider.get(), (Context) contextProvider.get());
  }

  public static GoogleMapApiRepository_Factory create(Provider apiProvider,
      Provider contextProvider) {
    return new GoogleMapApiRepository_Factory(apiProvider, contextProvider);
  }

  public static GoogleMapApiRepository_Factory create(javax.inject.Provider apiProvider,
      javax.inject.Provider contextProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before the constructor
    // stores it.
    return new GoogleMapApiRepository_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static GoogleMapApiRepository newInstance(GoogleMapsApi api, Context context) {
    // Direct construction for callers that already hold both the API and a Context.
    return new GoogleMapApiRepository(api, context);
  }
}
