/*
 * Builds ParkBikeUseCase objects for Dagger, pairing a BikeRepository with a ParkBikeStateMapper.
 * The two create overloads differ only in provider type: the javax.inject one first adapts its
 * arguments with Providers.asDaggerProvider. Each get call reads both providers and constructs a
 * new use case.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.domain.mapper.ParkBikeStateMapper;

public final class ParkBikeUseCase_Factory implements Factory {
    private final Provider mapperProvider;
    private final Provider repositoryProvider;

    /**
     * The order is repository, then mapper. Swapping them still compiles because both are raw
     * Provider, and the mismatch only shows up at the casts in get.
     */
    public ParkBikeUseCase_Factory(Provider repositoryProvider, Provider mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ParkBikeUseCase_Factory create(javax.inject.Provider repositoryProvider, javax.inject.Provider mapperProvider) {
        return new ParkBikeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(mapperProvider));
    }

    public static ParkBikeUseCase newInstance(BikeRepository bikeRepository, ParkBikeStateMapper parkBikeStateMapper) {
        return new ParkBikeUseCase(bikeRepository, parkBikeStateMapper);
    }

    public static ParkBikeUseCase_Factory create(Provider repositoryProvider, Provider mapperProvider) {
        return new ParkBikeUseCase_Factory(repositoryProvider, mapperProvider);
    }

    @Override
    public ParkBikeUseCase get() {
        // Nothing is cached, so whether the repository or mapper is shared depends on the
        // providers.
        return newInstance((BikeRepository) this.repositoryProvider.get(), (ParkBikeStateMapper) this.mapperProvider.get());
    }
}
