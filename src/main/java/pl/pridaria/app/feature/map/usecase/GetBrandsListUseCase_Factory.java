/*
 * Supplies GetBrandsListUseCase for Dagger. Each instance is built from the MapRepository that the
 * stored provider returns at the moment get is called.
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
public final class GetBrandsListUseCase_Factory implements Factory<GetBrandsListUseCase> {
  private final Provider<MapRepository> repositoryProvider;

  public GetBrandsListUseCase_Factory(Provider<MapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrandsListUseCase get() {
    // No instance is cached here, so every get constructs a new use case; the repository is passed
    // on without a null check.
    return newInstance(repositoryProvider.get());
  }

  public static GetBrandsListUseCase_Factory create(Provider<MapRepository> repositoryProvider) {
    return new GetBrandsListUseCase_Factory(repositoryProvider);
  }

  // Wraps the Provider with Executors2.asProvider so the single constructor can be reused.
  public static GetBrandsListUseCase_Factory create(javax.inject.Provider<MapRepository> repositoryProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider into the Dagger Provider
    // the constructor takes.
    return new GetBrandsListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetBrandsListUseCase newInstance(MapRepository repository) {
    return new GetBrandsListUseCase(repository);
  }
}
