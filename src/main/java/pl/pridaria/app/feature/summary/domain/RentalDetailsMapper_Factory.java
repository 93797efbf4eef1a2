package pl.pridaria.app.feature.summary.domain;

import android.content.Context;

import inject.InstanceProvider;

import pl.pridaria.app.common.config.AppConfig;

import supply.SourceProvider;

import providers.Executors2;

/**
 * Builds a RentalDetailsMapper from a Context provider and an AppConfig provider, asking both
 * again on each get.
 */
public final class RentalDetailsMapper_Factory implements InstanceProvider {
  private final InstanceProvider contextProvider;

  private final InstanceProvider appConfigProvider;

  public RentalDetailsMapper_Factory(InstanceProvider contextProvider, InstanceProvider appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RentalDetailsMapper get() {
    return newInstance((Context) contextProvider.get(), (AppConfig) appConfigProvider.get());
  }

  /**
   * Adapts SourceProvider inputs to InstanceProvider before storing them, keeping one field type.
   */
  public static RentalDetailsMapper_Factory create(SourceProvider contextProvider,
      SourceProvider appConfigProvider) {
    return new RentalDetailsMapper_Factory(Executors2.adapt(contextProvider), Executors2.adapt(appConfigProvider));
  }

  public static RentalDetailsMapper_Factory create(InstanceProvider contextProvider,
      InstanceProvider appConfigProvider) {
    return new RentalDetailsMapper_Factory(contextProvider, appConfigProvider);
  }

  /**
   * Plain construction used by get; the context passed is whatever the context provider yields.
   */
  public static RentalDetailsMapper newInstance(Context context, AppConfig appConfig) {
    return new RentalDetailsMapper(context, appConfig);
  }
}
