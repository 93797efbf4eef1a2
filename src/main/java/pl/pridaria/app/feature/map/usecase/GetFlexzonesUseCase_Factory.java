/*
 * Creates GetFlexzonesUseCase for Dagger. get asks the stored MapRepository provider for a
 * repository and passes it to newInstance.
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
public final class GetFlexzonesUseCase_Factory implements Factory<GetFlexzonesUseCase> {
  private final Provider<MapRepository> repositoryProvider;

  public GetFlexzonesUseCase_Factory(Provider<MapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFlexzonesUseCase get() {
    // Each call builds a new use case, since the factory holds only the provider and no instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetFlexzonesUseCase_Factory create(Provider<MapRepository> repositoryProvider) {
    return new GetFlexzonesUseCase_Factory(repositoryProvider);
  }

  // Wraps the Provider with Executors2.asProvider so the single constructor can be reused.
  public static GetFlexzonesUseCase_Factory create(javax.inject.Provider<MapRepository> repositoryProvider) {
    // The javax.inject provider is converted with Providers.asDaggerProvider so that the one
    // constructor serves both create overloads.
    return new GetFlexzonesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetFlexzonesUseCase newInstance(MapRepository repository) {
    return new GetFlexzonesUseCase(repository);
  }
}
