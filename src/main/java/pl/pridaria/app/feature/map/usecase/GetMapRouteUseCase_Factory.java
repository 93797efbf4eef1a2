/*
 * Builds GetMapRouteUseCase for Dagger from a GoogleMapRepository provider and a MapRoutesMapper
 * provider. On each get the repository is pulled first and the mapper second, and both go to
 * newInstance, which calls the use case constructor.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.GoogleMapRepository;
import pl.pridaria.app.domain.mapper.MapRoutesMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetMapRouteUseCase_Factory implements Factory<GetMapRouteUseCase> {
  private final Provider<GoogleMapRepository> repositoryProvider;

  private final Provider<MapRoutesMapper> mapRoutesMapperProvider;

  public GetMapRouteUseCase_Factory(Provider<GoogleMapRepository> repositoryProvider,
      Provider<MapRoutesMapper> mapRoutesMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapRoutesMapperProvider = mapRoutesMapperProvider;
  }

  @Override
  public GetMapRouteUseCase get() {
    // Both providers are asked on every call, in argument order. The results are passed on without
    // null checks, and a failing repository provider means the mapper is never requested.
    return newInstance(repositoryProvider.get(), mapRoutesMapperProvider.get());
  }

  public static GetMapRouteUseCase_Factory create(
      Provider<GoogleMapRepository> repositoryProvider,
      Provider<MapRoutesMapper> mapRoutesMapperProvider) {
    return new GetMapRouteUseCase_Factory(repositoryProvider, mapRoutesMapperProvider);
  }

  // Overload for Provider dependencies. Each is wrapped with Executors2.asProvider.
  public static GetMapRouteUseCase_Factory create(javax.inject.Provider<GoogleMapRepository> repositoryProvider,
      javax.inject.Provider<MapRoutesMapper> mapRoutesMapperProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider so that both create
    // overloads end in the same constructor.
    return new GetMapRouteUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(mapRoutesMapperProvider));
  }

  // Direct construction path for callers that already hold the repository and the mapper.
  public static GetMapRouteUseCase newInstance(GoogleMapRepository repository,
      MapRoutesMapper mapRoutesMapper) {
    return new GetMapRouteUseCase(repository, mapRoutesMapper);
  }
}
