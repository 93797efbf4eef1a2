/*
 * Builds ReturnBikeUseCase objects for Dagger from a BikeRepository provider and a
 * ReturnBikeStateMapper provider. Creating the factory only stores the providers. Each get call
 * reads them and constructs a new use case through newInstance.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.domain.mapper.ReturnBikeStateMapper;

public final class ReturnBikeUseCase_Factory implements Factory {
    /**
     * Declared before repositoryProvider, yet the constructor takes the repository provider as its
     * first argument.
     */
    private final Provider mapperProvider;
    private final Provider repositoryProvider;

    public ReturnBikeUseCase_Factory(Provider repositoryProvider, Provider mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ReturnBikeUseCase_Factory create(javax.inject.Provider repositoryProvider, javax.inject.Provider mapperProvider) {
        // The javax.inject overload adapts each provider with Providers.asDaggerProvider before
        // storing it.
        return new ReturnBikeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(mapperProvider));
    }

    public static ReturnBikeUseCase newInstance(BikeRepository bikeRepository, ReturnBikeStateMapper returnBikeStateMapper) {
        return new ReturnBikeUseCase(bikeRepository, returnBikeStateMapper);
    }

    public static ReturnBikeUseCase_Factory create(Provider repositoryProvider, Provider mapperProvider) {
        return new ReturnBikeUseCase_Factory(repositoryProvider, mapperProvider);
    }

    @Override
    public ReturnBikeUseCase get() {
        // Casts each provider value. A provider of the wrong type fails here with a
        // ClassCastException.
        return newInstance((BikeRepository) this.repositoryProvider.get(), (ReturnBikeStateMapper) this.mapperProvider.get());
    }
}
