/*
 * Builds BikeReturnAbilityUseCase for Dagger from two stored providers, one for a BikeRepository
 * and one for a BikeReturnabilityMapper. Each get pulls the repository first and the mapper
 * second, then passes both to newInstance, which calls the use case constructor. The two create
 * overloads differ only in whether the providers must first be adapted to Dagger's type.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.domain.mapper.BikeReturnabilityMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BikeReturnAbilityUseCase_Factory implements Factory<BikeReturnAbilityUseCase> {
  private final Provider<BikeRepository> repositoryProvider;

  private final Provider<BikeReturnabilityMapper> mapperProvider;

  public BikeReturnAbilityUseCase_Factory(Provider<BikeRepository> repositoryProvider,
      Provider<BikeReturnabilityMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BikeReturnAbilityUseCase get() {
    // Both providers are queried on every get, in argument order. If the repository provider
    // throws, the mapper is never requested and no use case is built. The values are not
    // null-checked here.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static BikeReturnAbilityUseCase_Factory create(
      Provider<BikeRepository> repositoryProvider, Provider<BikeReturnabilityMapper> mapperProvider) {
    return new BikeReturnAbilityUseCase_Factory(repositoryProvider, mapperProvider);
  }

  // Overload for Provider dependencies. Each one is wrapped with Executors2.asProvider so both paths
  // share the main constructor.
  public static BikeReturnAbilityUseCase_Factory create(javax.inject.Provider<BikeRepository> repositoryProvider,
      javax.inject.Provider<BikeReturnabilityMapper> mapperProvider) {
    // Providers.asDaggerProvider converts each javax.inject provider so that the same constructor
    // can store them.
    return new BikeReturnAbilityUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(mapperProvider));
  }

  // Bypasses the providers for callers that already hold both dependencies.
  public static BikeReturnAbilityUseCase newInstance(BikeRepository repository,
      BikeReturnabilityMapper mapper) {
    return new BikeReturnAbilityUseCase(repository, mapper);
  }
}
