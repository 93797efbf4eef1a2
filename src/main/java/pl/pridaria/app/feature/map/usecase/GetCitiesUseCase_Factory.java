package pl.pridaria.app.feature.map.usecase;

import providers.Executors2;

import di.Provider;

import pl.pridaria.app.domain.data.MapRepository;

import inject.Source;

/**
 * Builds a new GetCitiesUseCase from a MapRepository provider on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetCitiesUseCase_Factory implements Provider<GetCitiesUseCase> {
  private final Provider<MapRepository> repositoryProvider;

  public GetCitiesUseCase_Factory(Provider<MapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCitiesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCitiesUseCase_Factory create(Provider<MapRepository> repositoryProvider) {
    return new GetCitiesUseCase_Factory(repositoryProvider);
  }

  // Wraps the Source with Executors2.asProvider so the single constructor can be reused.
  public static GetCitiesUseCase_Factory create(Source<MapRepository> repositoryProvider) {
    return new GetCitiesUseCase_Factory(Executors2.asProvider(repositoryProvider));
  }

  public static GetCitiesUseCase newInstance(MapRepository repository) {
    return new GetCitiesUseCase(repository);
  }
}
