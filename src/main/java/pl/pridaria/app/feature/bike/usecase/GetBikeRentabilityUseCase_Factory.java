package pl.pridaria.app.feature.bike.usecase;

import adapters.ProviderAdapters;

import binding.InstanceFactory;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.feature.bike.domain.RentabilityMapper;

import provision.InstanceProvider;

/**
 * Builds the use case from a repository and a mapper, asking each provider again on every get.
 */
public final class GetBikeRentabilityUseCase_Factory implements InstanceFactory {
    private final InstanceFactory repositoryProvider;
    private final InstanceFactory rentabilityMapperProvider;

    public GetBikeRentabilityUseCase_Factory(InstanceFactory repositoryProvider, InstanceFactory rentabilityMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.rentabilityMapperProvider = rentabilityMapperProvider;
    }

    /**
     * Both arguments are adapted so the stored fields always share one type, whichever overload is
     * called.
     */
    public static GetBikeRentabilityUseCase_Factory create(InstanceProvider repositoryProvider, InstanceProvider rentabilityMapperProvider) {
        return new GetBikeRentabilityUseCase_Factory(ProviderAdapters.adapt(repositoryProvider), ProviderAdapters.adapt(rentabilityMapperProvider));
    }

    public static GetBikeRentabilityUseCase newInstance(BikeRepository bikeRepository, RentabilityMapper rentabilityMapper) {
        return new GetBikeRentabilityUseCase(bikeRepository, rentabilityMapper);
    }

    /**
     * Overload taking providers that already have the stored type; no wrapping occurs.
     */
    public static GetBikeRentabilityUseCase_Factory create(InstanceFactory repositoryProvider, InstanceFactory rentabilityMapperProvider) {
        return new GetBikeRentabilityUseCase_Factory(repositoryProvider, rentabilityMapperProvider);
    }

    @Override
    public GetBikeRentabilityUseCase get() {
        return newInstance((BikeRepository) this.repositoryProvider.get(), (RentabilityMapper) this.rentabilityMapperProvider.get());
    }
}
