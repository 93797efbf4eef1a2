package pl.pridaria.app.feature.map.usecase;

import providers.Executors2;

import di.Provider;

import pl.pridaria.app.domain.data.MapRepository;

import inject.Source;

/**
 * Builds a new GetBrandsListUseCase from a MapRepository provider on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetBrandsListUseCase_Factory implements Provider<GetBrandsListUseCase> {
  private final Provider<MapRepository> repositoryProvider;

  public GetBrandsListUseCase_Factory(Provider<MapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrandsListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBrandsListUseCase_Factory create(Provider<MapRepository> repositoryProvider) {
    return new GetBrandsListUseCase_Factory(repositoryProvider);
  }

  // Wraps the Source with Executors2.asProvider so the single constructor can be reused.
  public static GetBrandsListUseCase_Factory create(Source<MapRepository> repositoryProvider) {
    return new GetBrandsListUseCase_Factory(Executors2.asProvider(repositoryProvider));
  }

  public static GetBrandsListUseCase newInstance(MapRepository repository) {
    return new GetBrandsListUseCase(repository);
  }
}
