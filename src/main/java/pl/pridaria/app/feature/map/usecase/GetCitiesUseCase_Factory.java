/*
 * Builds GetCitiesUseCase for Dagger by pulling a MapRepository from its provider on each get and
 * handing it to newInstance.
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
public final class GetCitiesUseCase_Factory implements Factory<GetCitiesUseCase> {
  private final Provider<MapRepository> repositoryProvider;

  public GetCitiesUseCase_Factory(Provider<MapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCitiesUseCase get() {
    // A fresh use case comes from every call; whether repositories are shared depends only on what
    // the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetCitiesUseCase_Factory create(Provider<MapRepository> repositoryProvider) {
    return new GetCitiesUseCase_Factory(repositoryProvider);
  }

  // Wraps the Provider with Executors2.asProvider so the single constructor can be reused.
  public static GetCitiesUseCase_Factory create(javax.inject.Provider<MapRepository> repositoryProvider) {
    // Providers.asDaggerProvider turns the javax.inject provider into the Dagger Provider type
    // stored by the constructor.
    return new GetCitiesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCitiesUseCase newInstance(MapRepository repository) {
    return new GetCitiesUseCase(repository);
  }
}
