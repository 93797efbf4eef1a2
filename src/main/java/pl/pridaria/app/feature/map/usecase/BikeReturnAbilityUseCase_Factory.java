package pl.pridaria.app.feature.map.usecase;

import providers.Executors2;

import di.Provider;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.domain.mapper.BikeReturnabilityMapper;

import inject.Source;

/**
 * Builds a BikeReturnAbilityUseCase from a repository and a mapper provider. Both are looked up on
 * each get(), so no instance is cached.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BikeReturnAbilityUseCase_Factory implements Provider<BikeReturnAbilityUseCase> {
  private final Provider<BikeRepository> repositoryProvider;

  private final Provider<BikeReturnabilityMapper> mapperProvider;

  public BikeReturnAbilityUseCase_Factory(Provider<BikeRepository> repositoryProvider,
      Provider<BikeReturnabilityMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BikeReturnAbilityUseCase get() {
    // The repository is resolved before the mapper, in argument order.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static BikeReturnAbilityUseCase_Factory create(
      Provider<BikeRepository> repositoryProvider, Provider<BikeReturnabilityMapper> mapperProvider) {
    return new BikeReturnAbilityUseCase_Factory(repositoryProvider, mapperProvider);
  }

  // Overload for Source dependencies. Each one is wrapped with Executors2.asProvider so both paths
  // share the main constructor.
  public static BikeReturnAbilityUseCase_Factory create(Source<BikeRepository> repositoryProvider,
      Source<BikeReturnabilityMapper> mapperProvider) {
    return new BikeReturnAbilityUseCase_Factory(Executors2.asProvider(repositoryProvider), Executors2.asProvider(mapperProvider));
  }

  public static BikeReturnAbilityUseCase newInstance(BikeRepository repository,
      BikeReturnabilityMapper mapper) {
    return new BikeReturnAbilityUseCase(repository, mapper);
  }
}
