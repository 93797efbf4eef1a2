/*
 * Builds GetBikeRentabilityUseCase objects for Dagger, pairing a BikeRepository with a
 * RentabilityMapper. The providers stay unread until get, so creating the factory builds nothing.
 * Each get call asks both providers for a value and constructs a new use case through newInstance.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.feature.bike.domain.RentabilityMapper;

public final class GetBikeRentabilityUseCase_Factory implements Factory {
    private final Provider repositoryProvider;
    private final Provider rentabilityMapperProvider;

    public GetBikeRentabilityUseCase_Factory(Provider repositoryProvider, Provider rentabilityMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.rentabilityMapperProvider = rentabilityMapperProvider;
    }

    public static GetBikeRentabilityUseCase_Factory create(javax.inject.Provider repositoryProvider, javax.inject.Provider rentabilityMapperProvider) {
        return new GetBikeRentabilityUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(rentabilityMapperProvider));
    }

    /**
     * Direct construction path that skips the providers, for callers that already hold both
     * dependencies.
     */
    public static GetBikeRentabilityUseCase newInstance(BikeRepository bikeRepository, RentabilityMapper rentabilityMapper) {
        return new GetBikeRentabilityUseCase(bikeRepository, rentabilityMapper);
    }

    public static GetBikeRentabilityUseCase_Factory create(Provider repositoryProvider, Provider rentabilityMapperProvider) {
        return new GetBikeRentabilityUseCase_Factory(repositoryProvider, rentabilityMapperProvider);
    }

    @Override
    public GetBikeRentabilityUseCase get() {
        // The repository is fetched before the mapper because Java evaluates arguments left to
        // right. The factory keeps no cached instance.
        return newInstance((BikeRepository) this.repositoryProvider.get(), (RentabilityMapper) this.rentabilityMapperProvider.get());
    }
}
