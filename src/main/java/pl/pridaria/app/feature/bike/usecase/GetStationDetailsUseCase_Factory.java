/*
 * Builds GetStationDetailsUseCase objects for Dagger. bikeApiRepositoryProvider supplies the
 * PlaceApiRepository and mapperProvider supplies the GetStationDetailMapper. get reads both and
 * hands them to newInstance, so every call returns a new use case.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.remote.PlaceApiRepository;
import pl.pridaria.app.feature.bike.domain.GetStationDetailMapper;

public final class GetStationDetailsUseCase_Factory implements Factory {
    /**
     * Its result is cast to PlaceApiRepository in get, so it must supply that type.
     */
    private final Provider bikeApiRepositoryProvider;
    private final Provider mapperProvider;

    public GetStationDetailsUseCase_Factory(Provider bikeApiRepositoryProvider, Provider mapperProvider) {
        this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static GetStationDetailsUseCase_Factory create(javax.inject.Provider bikeApiRepositoryProvider, javax.inject.Provider mapperProvider) {
        // Wraps both javax.inject providers with Providers.asDaggerProvider before storing them.
        return new GetStationDetailsUseCase_Factory(Providers.asDaggerProvider(bikeApiRepositoryProvider), Providers.asDaggerProvider(mapperProvider));
    }

    public static GetStationDetailsUseCase newInstance(PlaceApiRepository placeApiRepository, GetStationDetailMapper getStationDetailMapper) {
        return new GetStationDetailsUseCase(placeApiRepository, getStationDetailMapper);
    }

    public static GetStationDetailsUseCase_Factory create(Provider bikeApiRepositoryProvider, Provider mapperProvider) {
        return new GetStationDetailsUseCase_Factory(bikeApiRepositoryProvider, mapperProvider);
    }

    @Override
    public GetStationDetailsUseCase get() {
        // No instance is cached here, so reuse of the repository or mapper is decided by the
        // providers.
        return newInstance((PlaceApiRepository) this.bikeApiRepositoryProvider.get(), (GetStationDetailMapper) this.mapperProvider.get());
    }
}
