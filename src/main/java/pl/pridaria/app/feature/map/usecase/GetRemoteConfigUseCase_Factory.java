/*
 * Creates GetRemoteConfigUseCase for Dagger. The stored MapRepository provider is asked for a
 * repository each time get runs, and the result goes to newInstance.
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
public final class GetRemoteConfigUseCase_Factory implements Factory<GetRemoteConfigUseCase> {
  private final Provider<MapRepository> repositoryProvider;

  public GetRemoteConfigUseCase_Factory(Provider<MapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRemoteConfigUseCase get() {
    // Every call yields a new use case; the factory stores no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static GetRemoteConfigUseCase_Factory create(Provider<MapRepository> repositoryProvider) {
    return new GetRemoteConfigUseCase_Factory(repositoryProvider);
  }

  // Wraps the Provider with Executors2.asProvider so the single constructor can be reused.
  public static GetRemoteConfigUseCase_Factory create(javax.inject.Provider<MapRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider so that the Dagger-typed
    // constructor can be reused.
    return new GetRemoteConfigUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetRemoteConfigUseCase newInstance(MapRepository repository) {
    return new GetRemoteConfigUseCase(repository);
  }
}
