/*
 * Builds GetRemoteConfigsUseCase for Dagger from a MapRepository, fetched from its provider on
 * each get and passed to newInstance.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.MapRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetRemoteConfigsUseCase_Factory implements Factory<GetRemoteConfigsUseCase> {
  private final Provider<MapRepository> repositoryProvider;

  public GetRemoteConfigsUseCase_Factory(Provider<MapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRemoteConfigsUseCase get() {
    // No caching happens here, so each call constructs a new use case around the repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetRemoteConfigsUseCase_Factory create(Provider<MapRepository> repositoryProvider) {
    return new GetRemoteConfigsUseCase_Factory(repositoryProvider);
  }

  // Wraps the Provider with Executors2.asProvider so the single constructor can be reused.
  public static GetRemoteConfigsUseCase_Factory create(javax.inject.Provider<MapRepository> repositoryProvider) {
    // The javax.inject provider is wrapped by Providers.asDaggerProvider into the Dagger Provider
    // type the constructor stores.
    return new GetRemoteConfigsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetRemoteConfigsUseCase newInstance(MapRepository repository) {
    return new GetRemoteConfigsUseCase(repository);
  }
}
