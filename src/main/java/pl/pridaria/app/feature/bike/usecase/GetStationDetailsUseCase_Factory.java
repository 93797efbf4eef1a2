package pl.pridaria.app.feature.bike.usecase;

import adapters.ProviderAdapters;

import binding.InstanceFactory;

import pl.pridaria.app.domain.data.remote.PlaceApiRepository;
import pl.pridaria.app.feature.bike.domain.GetStationDetailMapper;

import provision.InstanceProvider;

/**
 * The first provider field is named after bikes, but its value is cast to the place repository
 * type and passed as the first constructor argument.
 */
public final class GetStationDetailsUseCase_Factory implements InstanceFactory {
    private final InstanceFactory bikeApiRepositoryProvider;
    private final InstanceFactory mapperProvider;

    public GetStationDetailsUseCase_Factory(InstanceFactory bikeApiRepositoryProvider, InstanceFactory mapperProvider) {
        this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Adapts both providers so the fields hold one type regardless of which overload built the
     * factory.
     */
    public static GetStationDetailsUseCase_Factory create(InstanceProvider bikeApiRepositoryProvider, InstanceProvider mapperProvider) {
        return new GetStationDetailsUseCase_Factory(ProviderAdapters.adapt(bikeApiRepositoryProvider), ProviderAdapters.adapt(mapperProvider));
    }

    public static GetStationDetailsUseCase newInstance(PlaceApiRepository placeApiRepository, GetStationDetailMapper getStationDetailMapper) {
        return new GetStationDetailsUseCase(placeApiRepository, getStationDetailMapper);
    }

    /**
     * Overload that keeps the given providers unchanged.
     */
    public static GetStationDetailsUseCase_Factory create(InstanceFactory bikeApiRepositoryProvider, InstanceFactory mapperProvider) {
        return new GetStationDetailsUseCase_Factory(bikeApiRepositoryProvider, mapperProvider);
    }

    @Override
    public GetStationDetailsUseCase get() {
        return newInstance((PlaceApiRepository) this.bikeApiRepositoryProvider.get(), (GetStationDetailMapper) this.mapperProvider.get());
    }
}
