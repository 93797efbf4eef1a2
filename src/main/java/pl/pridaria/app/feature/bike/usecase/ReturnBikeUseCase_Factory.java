package pl.pridaria.app.feature.bike.usecase;

import adapters.ProviderAdapters;

import binding.InstanceFactory;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.domain.mapper.ReturnBikeStateMapper;

import provision.InstanceProvider;

/**
 * Fields are listed mapper first, but constructor and get order is repository then mapper; keep
 * them matched by name.
 */
public final class ReturnBikeUseCase_Factory implements InstanceFactory {
    private final InstanceFactory mapperProvider;
    private final InstanceFactory repositoryProvider;

    public ReturnBikeUseCase_Factory(InstanceFactory repositoryProvider, InstanceFactory mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Adapts both providers so one provider type is stored.
     */
    public static ReturnBikeUseCase_Factory create(InstanceProvider repositoryProvider, InstanceProvider mapperProvider) {
        return new ReturnBikeUseCase_Factory(ProviderAdapters.adapt(repositoryProvider), ProviderAdapters.adapt(mapperProvider));
    }

    public static ReturnBikeUseCase newInstance(BikeRepository bikeRepository, ReturnBikeStateMapper returnBikeStateMapper) {
        return new ReturnBikeUseCase(bikeRepository, returnBikeStateMapper);
    }

    /**
     * Overload that stores the given providers directly.
     */
    public static ReturnBikeUseCase_Factory create(InstanceFactory repositoryProvider, InstanceFactory mapperProvider) {
        return new ReturnBikeUseCase_Factory(repositoryProvider, mapperProvider);
    }

    @Override
    public ReturnBikeUseCase get() {
        return newInstance((BikeRepository) this.repositoryProvider.get(), (ReturnBikeStateMapper) this.mapperProvider.get());
    }
}
