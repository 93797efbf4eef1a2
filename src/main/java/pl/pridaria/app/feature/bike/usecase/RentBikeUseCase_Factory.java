package pl.pridaria.app.feature.bike.usecase;

import adapters.ProviderAdapters;

import binding.InstanceFactory;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.feature.bike.domain.RentMapper;

import provision.InstanceProvider;

/**
 * Builds the rent use case from a repository and a rent mapper, re-resolving both on every get.
 */
public final class RentBikeUseCase_Factory implements InstanceFactory {
    private final InstanceFactory repositoryProvider;
    private final InstanceFactory rentMapperProvider;

    public RentBikeUseCase_Factory(InstanceFactory repositoryProvider, InstanceFactory rentMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.rentMapperProvider = rentMapperProvider;
    }

    /**
     * Adapts both providers so only one provider type is stored.
     */
    public static RentBikeUseCase_Factory create(InstanceProvider repositoryProvider, InstanceProvider rentMapperProvider) {
        return new RentBikeUseCase_Factory(ProviderAdapters.adapt(repositoryProvider), ProviderAdapters.adapt(rentMapperProvider));
    }

    public static RentBikeUseCase newInstance(BikeRepository bikeRepository, RentMapper rentMapper) {
        return new RentBikeUseCase(bikeRepository, rentMapper);
    }

    /**
     * Overload that keeps the given providers as they are.
     */
    public static RentBikeUseCase_Factory create(InstanceFactory repositoryProvider, InstanceFactory rentMapperProvider) {
        return new RentBikeUseCase_Factory(repositoryProvider, rentMapperProvider);
    }

    @Override
    public RentBikeUseCase get() {
        return newInstance((BikeRepository) this.repositoryProvider.get(), (RentMapper) this.rentMapperProvider.get());
    }
}
