package pl.pridaria.app.feature.bike.usecase;

import adapters.ProviderAdapters;

import binding.InstanceFactory;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.feature.bike.data.OpenFrameLockDataMapper;

import provision.InstanceProvider;

/**
 * Fields are declared mapper first, but the constructor and get take repository first; keep
 * argument order by name, not by field order.
 */
public final class OpenFrameLockUseCase_Factory implements InstanceFactory {
    private final InstanceFactory mapperProvider;
    private final InstanceFactory repositoryProvider;

    public OpenFrameLockUseCase_Factory(InstanceFactory repositoryProvider, InstanceFactory mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Adapts both providers so the factory stores a single provider type.
     */
    public static OpenFrameLockUseCase_Factory create(InstanceProvider repositoryProvider, InstanceProvider mapperProvider) {
        return new OpenFrameLockUseCase_Factory(ProviderAdapters.adapt(repositoryProvider), ProviderAdapters.adapt(mapperProvider));
    }

    public static OpenFrameLockUseCase newInstance(BikeRepository bikeRepository, OpenFrameLockDataMapper openFrameLockDataMapper) {
        return new OpenFrameLockUseCase(bikeRepository, openFrameLockDataMapper);
    }

    /**
     * Overload that stores the given providers directly.
     */
    public static OpenFrameLockUseCase_Factory create(InstanceFactory repositoryProvider, InstanceFactory mapperProvider) {
        return new OpenFrameLockUseCase_Factory(repositoryProvider, mapperProvider);
    }

    @Override
    public OpenFrameLockUseCase get() {
        return newInstance((BikeRepository) this.repositoryProvider.get(), (OpenFrameLockDataMapper) this.mapperProvider.get());
    }
}
