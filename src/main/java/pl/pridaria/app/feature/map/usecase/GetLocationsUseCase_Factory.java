/*
 * Supplies GetLocationsUseCase for Dagger. It pulls a MapRepository from the stored provider
 * whenever get runs and hands it to the constructor through newInstance.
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
public final class GetLocationsUseCase_Factory implements Factory<GetLocationsUseCase> {
  private final Provider<MapRepository> repositoryProvider;

  public GetLocationsUseCase_Factory(Provider<MapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocationsUseCase get() {
    // Builds a new use case every time; the factory keeps only the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetLocationsUseCase_Factory create(Provider<MapRepository> repositoryProvider) {
    return new GetLocationsUseCase_Factory(repositoryProvider);
  }

  // Wraps the Provider with Executors2.asProvider so the single constructor can be reused.
  public static GetLocationsUseCase_Factory create(javax.inject.Provider<MapRepository> repositoryProvider) {
    // Providers.asDaggerProvider converts the javax.inject provider into the Dagger Provider that
    // the constructor expects.
    return new GetLocationsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetLocationsUseCase newInstance(MapRepository repository) {
    return new GetLocationsUseCase(repository);
  }
}
