/*
 * Builds RentBikeUseCase objects for Dagger from a BikeRepository provider and a RentMapper
 * provider. Both are stored at construction and read only when get runs. get passes their values
 * to newInstance, so every call produces a separate use case.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.feature.bike.domain.RentMapper;

public final class RentBikeUseCase_Factory implements Factory {
    private final Provider repositoryProvider;
    private final Provider rentMapperProvider;

    public RentBikeUseCase_Factory(Provider repositoryProvider, Provider rentMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.rentMapperProvider = rentMapperProvider;
    }

    public static RentBikeUseCase_Factory create(javax.inject.Provider repositoryProvider, javax.inject.Provider rentMapperProvider) {
        // Adapts javax.inject providers through Providers.asDaggerProvider, then delegates to the
        // constructor like the other overload.
        return new RentBikeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(rentMapperProvider));
    }

    public static RentBikeUseCase newInstance(BikeRepository bikeRepository, RentMapper rentMapper) {
        // Lets callers that already hold both dependencies construct the use case without
        // providers.
        return new RentBikeUseCase(bikeRepository, rentMapper);
    }

    public static RentBikeUseCase_Factory create(Provider repositoryProvider, Provider rentMapperProvider) {
        return new RentBikeUseCase_Factory(repositoryProvider, rentMapperProvider);
    }

    @Override
    public RentBikeUseCase get() {
        // Casts the provider values to their expected types. A mismatched provider throws a
        // ClassCastException here.
        return newInstance((BikeRepository) this.repositoryProvider.get(), (RentMapper) this.rentMapperProvider.get());
    }
}
