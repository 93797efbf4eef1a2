/*
 * Builds GetShouldRequestLocationPermissions for Dagger from two providers, a
 * GetLocationCanBeRequestedUseCase and a DataStoreManager. Each get pulls the location use case
 * first and the data store manager second, then passes both to newInstance, which calls the
 * constructor. The location dependency is itself a use case that needs a Context and a
 * GetIsGpsEnabledUseCase, so those must be available too.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.local.DataStoreManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetShouldRequestLocationPermissions_Factory implements Factory<GetShouldRequestLocationPermissions> {
  private final Provider<GetLocationCanBeRequestedUseCase> getLocationCanBeRequestedUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetShouldRequestLocationPermissions_Factory(
      Provider<GetLocationCanBeRequestedUseCase> getLocationCanBeRequestedUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.getLocationCanBeRequestedUseCaseProvider = getLocationCanBeRequestedUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetShouldRequestLocationPermissions get() {
    // Both providers are queried on every call, in argument order. A failure in the first stops
    // the call before the data store manager is requested. Values are not null-checked here, and
    // no instance is kept between calls.
    return newInstance(getLocationCanBeRequestedUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static GetShouldRequestLocationPermissions_Factory create(
      Provider<GetLocationCanBeRequestedUseCase> getLocationCanBeRequestedUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetShouldRequestLocationPermissions_Factory(getLocationCanBeRequestedUseCaseProvider, dataStoreManagerProvider);
  }

  // Overload for Provider dependencies. Each is wrapped with Executors2.asProvider before the shared
  // constructor is used.
  public static GetShouldRequestLocationPermissions_Factory create(
      javax.inject.Provider<GetLocationCanBeRequestedUseCase> getLocationCanBeRequestedUseCaseProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider. Both arguments must be
    // converted, because the constructor accepts only the Dagger Provider type.
    return new GetShouldRequestLocationPermissions_Factory(Providers.asDaggerProvider(getLocationCanBeRequestedUseCaseProvider), Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  // Takes ready dependencies for callers that need no provider indirection.
  public static GetShouldRequestLocationPermissions newInstance(
      GetLocationCanBeRequestedUseCase getLocationCanBeRequestedUseCase,
      DataStoreManager dataStoreManager) {
    return new GetShouldRequestLocationPermissions(getLocationCanBeRequestedUseCase, dataStoreManager);
  }
}
