/*
 * Builds GetBikeDetailsUseCase objects for Dagger from two providers, one for the
 * BikeApiRepository and one for the BikeDetailsMapper. The providers are stored at construction
 * and read only in get. get fetches both and passes them to newInstance, so each call yields a new
 * use case.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.feature.bike.domain.BikeDetailsMapper;

public final class GetBikeDetailsUseCase_Factory implements Factory {
    private final Provider bikeApiRepositoryProvider;
    private final Provider mapperProvider;

    public GetBikeDetailsUseCase_Factory(Provider bikeApiRepositoryProvider, Provider mapperProvider) {
        this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static GetBikeDetailsUseCase_Factory create(javax.inject.Provider bikeApiRepositoryProvider, javax.inject.Provider mapperProvider) {
        // Adapts the javax.inject providers with Providers.asDaggerProvider, then stores them the
        // same way as the other create overload.
        return new GetBikeDetailsUseCase_Factory(Providers.asDaggerProvider(bikeApiRepositoryProvider), Providers.asDaggerProvider(mapperProvider));
    }

    public static GetBikeDetailsUseCase newInstance(BikeApiRepository bikeApiRepository, BikeDetailsMapper bikeDetailsMapper) {
        return new GetBikeDetailsUseCase(bikeApiRepository, bikeDetailsMapper);
    }

    public static GetBikeDetailsUseCase_Factory create(Provider bikeApiRepositoryProvider, Provider mapperProvider) {
        return new GetBikeDetailsUseCase_Factory(bikeApiRepositoryProvider, mapperProvider);
    }

    @Override
    public GetBikeDetailsUseCase get() {
        // Casts each provider's result. A provider of the wrong type fails here with a
        // ClassCastException, not when the factory is created.
        return newInstance((BikeApiRepository) this.bikeApiRepositoryProvider.get(), (BikeDetailsMapper) this.mapperProvider.get());
    }
}
