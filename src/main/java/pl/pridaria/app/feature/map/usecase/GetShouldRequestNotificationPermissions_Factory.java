package pl.pridaria.app.feature.map.usecase;

import providers.Executors2;

import di.Provider;

import pl.pridaria.app.domain.data.local.DataStoreManager;

import inject.Source;

/**
 * Builds GetShouldRequestNotificationPermissions from a DataStoreManager provider. A new instance
 * is made on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetShouldRequestNotificationPermissions_Factory implements Provider<GetShouldRequestNotificationPermissions> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetShouldRequestNotificationPermissions_Factory(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetShouldRequestNotificationPermissions get() {
    return newInstance(dataStoreManagerProvider.get());
  }

  public static GetShouldRequestNotificationPermissions_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetShouldRequestNotificationPermissions_Factory(dataStoreManagerProvider);
  }

  // Wraps the Source with Executors2.asProvider so the single constructor can be reused.
  public static GetShouldRequestNotificationPermissions_Factory create(
      Source<DataStoreManager> dataStoreManagerProvider) {
    return new GetShouldRequestNotificationPermissions_Factory(Executors2.asProvider(dataStoreManagerProvider));
  }

  public static GetShouldRequestNotificationPermissions newInstance(
      DataStoreManager dataStoreManager) {
    return new GetShouldRequestNotificationPermissions(dataStoreManager);
  }
}
