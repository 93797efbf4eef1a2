package pl.pridaria.app.feature.bike.usecase;

import adapters.ProviderAdapters;

import binding.InstanceFactory;

import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.feature.bike.domain.BikeDetailsMapper;

import provision.InstanceProvider;

/**
 * Builds the use case from two providers, resolving both again on every get so scoping is left to
 * the providers.
 */
public final class GetBikeDetailsUseCase_Factory implements InstanceFactory {
    private final InstanceFactory bikeApiRepositoryProvider;
    private final InstanceFactory mapperProvider;

    public GetBikeDetailsUseCase_Factory(InstanceFactory bikeApiRepositoryProvider, InstanceFactory mapperProvider) {
        this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Overload for the other provider type; both are adapted first so the factory only ever stores
     * one kind.
     */
    public static GetBikeDetailsUseCase_Factory create(InstanceProvider bikeApiRepositoryProvider, InstanceProvider mapperProvider) {
        return new GetBikeDetailsUseCase_Factory(ProviderAdapters.adapt(bikeApiRepositoryProvider), ProviderAdapters.adapt(mapperProvider));
    }

    public static GetBikeDetailsUseCase newInstance(BikeApiRepository bikeApiRepository, BikeDetailsMapper bikeDetailsMapper) {
        return new GetBikeDetailsUseCase(bikeApiRepository, bikeDetailsMapper);
    }

    /**
     * Overload that stores the given providers directly with no adapting.
     */
    public static GetBikeDetailsUseCase_Factory create(InstanceFactory bikeApiRepositoryProvider, InstanceFactory mapperProvider) {
        return new GetBikeDetailsUseCase_Factory(bikeApiRepositoryProvider, mapperProvider);
    }

    @Override
    public GetBikeDetailsUseCase get() {
        return newInstance((BikeApiRepository) this.bikeApiRepositoryProvider.get(), (BikeDetailsMapper) this.mapperProvider.get());
    }
}
