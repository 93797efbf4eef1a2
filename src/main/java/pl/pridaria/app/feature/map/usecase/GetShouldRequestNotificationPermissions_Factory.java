/*
 * Supplies GetShouldRequestNotificationPermissions for Dagger from a single DataStoreManager
 * provider. get pulls the manager and hands it to newInstance for the constructor.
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
public final class GetShouldRequestNotificationPermissions_Factory implements Factory<GetShouldRequestNotificationPermissions> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetShouldRequestNotificationPermissions_Factory(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetShouldRequestNotificationPermissions get() {
    // Every call builds a new instance from whatever manager the provider returns; nothing is
    // cached and no null check is made.
    return newInstance(dataStoreManagerProvider.get());
  }

  public static GetShouldRequestNotificationPermissions_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetShouldRequestNotificationPermissions_Factory(dataStoreManagerProvider);
  }

  // Wraps the Provider with Executors2.asProvider so the single constructor can be reused.
  public static GetShouldRequestNotificationPermissions_Factory create(
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider to the Dagger Provider type that
    // the constructor takes.
    return new GetShouldRequestNotificationPermissions_Factory(Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  // Direct constructor call for callers already holding a DataStoreManager.
  public static GetShouldRequestNotificationPermissions newInstance(
      DataStoreManager dataStoreManager) {
    return new GetShouldRequestNotificationPermissions(dataStoreManager);
  }
}
