/*
 * Dagger factory that builds an ApiAuthorization from an AppConfig taken from a provider. get()
 * reads the config at call time, so each call constructs a new ApiAuthorization from whatever the
 * provider returns then. The create overloads accept either provider type, and newInstance allows
 * direct construction without a provider.
 */
package pl.pridaria.app.network;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;

@SuppressWarnings("ALL")
public final class ApiAuthorization_Factory implements Factory {
  private final Provider appConfigProvider;

  public ApiAuthorization_Factory(Provider appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ApiAuthorization get() {
    // The cast is needed because the stored Provider is raw, and it throws ClassCastException if
    // the provider yields something other than an AppConfig.
    return newInstance((AppConfig) appConfigProvider.get());
  }

  /**
   * The javax.inject.Provider is first adapted by Providers.asDaggerProvider so both overloads store the same Provider type.
   */
  public static ApiAuthorization_Factory create(javax.inject.Provider appConfigProvider) {
    return new ApiAuthorization_Factory(Providers.asDaggerProvider(appConfigProvider));
  }

  public static ApiAuthorization_Factory create(Provider appConfigProvider) {
    return new ApiAuthorization_Factory(appConfigProvider);
  }

  public static ApiAuthorization newInstance(AppConfig appConfig) {
    return new ApiAuthorization(appConfig);
  }
}
