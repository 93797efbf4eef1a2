package pl.pridaria.app.feature.bike.usecase;

import adapters.ProviderAdapters;

import binding.InstanceFactory;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.domain.mapper.ParkBikeStateMapper;

import provision.InstanceProvider;

/**
 * Field order is mapper then repository, while the constructor and get take repository first;
 * match by name when editing.
 */
public final class ParkBikeUseCase_Factory implements InstanceFactory {
    private final InstanceFactory mapperProvider;
    private final InstanceFactory repositoryProvider;

    public ParkBikeUseCase_Factory(InstanceFactory repositoryProvider, InstanceFactory mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Both providers are adapted so the fields hold a single type.
     */
    public static ParkBikeUseCase_Factory create(InstanceProvider repositoryProvider, InstanceProvider mapperProvider) {
        return new ParkBikeUseCase_Factory(ProviderAdapters.adapt(repositoryProvider), ProviderAdapters.adapt(mapperProvider));
    }

    public static ParkBikeUseCase newInstance(BikeRepository bikeRepository, ParkBikeStateMapper parkBikeStateMapper) {
        return new ParkBikeUseCase(bikeRepository, parkBikeStateMapper);
    }

    /**
     * Overload that stores the given providers without wrapping.
     */
    public static ParkBikeUseCase_Factory create(InstanceFactory repositoryProvider, InstanceFactory mapperProvider) {
        return new ParkBikeUseCase_Factory(repositoryProvider, mapperProvider);
    }

    @Override
    public ParkBikeUseCase get() {
        return newInstance((BikeRepository) this.repositoryProvider.get(), (ParkBikeStateMapper) this.mapperProvider.get());
    }
}
