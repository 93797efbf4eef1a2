/*
 * Builds an AdApiRepository from an AdApi and a UserSource drawn from two providers. Each get call
 * asks both providers once and constructs a new repository through newInstance.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.AdApi;
import pl.pridaria.app.domain.user.UserSource;

public final class AdApiRepository_Factory implements Factory {
  /**
   * Both providers are raw, so swapping them in the constructor or in create would compile and
   * fail only at the casts in get.
   */
  private final Provider adApiProvider;

  private final Provider userSourceProvider;

  public AdApiRepository_Factory(Provider adApiProvider, Provider userSourceProvider) {
    this.adApiProvider = adApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public AdApiRepository get() {
    // Arguments reach newInstance in constructor order: the ad API first, the user source second.
    return newInstance((AdApi) adApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static AdApiRepository_Factory create(Provider adApiProvider,
      Provider userSourceProvider) {
    return new AdApiRepository_Factory(adApiProvider, userSourceProvider);
  }

  public static AdApiRepository_Factory create(javax.inject.Provider adApiProvider,
      javax.inject.Provider userSourceProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider before storing it.
    return new AdApiRepository_Factory(Providers.asDaggerProvider(adApiProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  /**
   * Builds the repository directly when both dependencies are already at hand, bypassing the
   * providers.
   */
  public static AdApiRepository newInstance(AdApi adApi, UserSource userSource) {
    return new AdApiRepository(adApi, userSource);
  }
}
