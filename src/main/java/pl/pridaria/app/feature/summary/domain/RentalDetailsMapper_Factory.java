/*
 * Creates RentalDetailsMapper objects for Dagger from a Context provider and an AppConfig
 * provider. create either stores dagger providers as given or converts javax.inject ones with
 * Providers.asDaggerProvider; get() reads both providers on every call and passes the results to
 * newInstance, which calls the mapper's constructor.
 */
package pl.pridaria.app.feature.summary.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import pl.pridaria.app.common.config.AppConfig;

public final class RentalDetailsMapper_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider appConfigProvider;

  public RentalDetailsMapper_Factory(Provider contextProvider, Provider appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RentalDetailsMapper get() {
    // A provider returning a value of the wrong type fails here with ClassCastException, not when
    // the factory is built.
    return newInstance((Context) contextProvider.get(), (AppConfig) appConfigProvider.get());
  }

  /**
   * Adapts Provider inputs to Provider before storing them, keeping one field type.
   */
  public static RentalDetailsMapper_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider appConfigProvider) {
    return new RentalDetailsMapper_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(appConfigProvider));
  }

  public static RentalDetailsMapper_Factory create(Provider contextProvider,
      Provider appConfigProvider) {
    return new RentalDetailsMapper_Factory(contextProvider, appConfigProvider);
  }

  public static RentalDetailsMapper newInstance(Context context, AppConfig appConfig) {
    return new RentalDetailsMapper(context, appConfig);
  }
}
