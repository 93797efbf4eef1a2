/*
 * Builds Return4gBikeUseCase objects for Dagger. repositoryProvider supplies the BikeRepository
 * and responseMapperProvider supplies the Return4gBikeDataMapper. Each get call reads both and
 * passes them to newInstance, so a new use case comes back every time, with no caching in the
 * factory.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.feature.bike.data.Return4gBikeDataMapper;

public final class Return4gBikeUseCase_Factory implements Factory {
    private final Provider repositoryProvider;
    /**
     * Its value is cast to Return4gBikeDataMapper in get, so it must provide that type.
     */
    private final Provider responseMapperProvider;

    public Return4gBikeUseCase_Factory(Provider repositoryProvider, Provider responseMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.responseMapperProvider = responseMapperProvider;
    }

    public static Return4gBikeUseCase_Factory create(javax.inject.Provider repositoryProvider, javax.inject.Provider responseMapperProvider) {
        // Wraps both javax.inject providers with Providers.asDaggerProvider, in
        // repository-then-mapper order.
        return new Return4gBikeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(responseMapperProvider));
    }

    public static Return4gBikeUseCase newInstance(BikeRepository bikeRepository, Return4gBikeDataMapper return4gBikeDataMapper) {
        return new Return4gBikeUseCase(bikeRepository, return4gBikeDataMapper);
    }

    public static Return4gBikeUseCase_Factory create(Provider repositoryProvider, Provider responseMapperProvider) {
        return new Return4gBikeUseCase_Factory(repositoryProvider, responseMapperProvider);
    }

    @Override
    public Return4gBikeUseCase get() {
        // The repository is read first, then the mapper, following Java's left-to-right argument
        // evaluation.
        return newInstance((BikeRepository) this.repositoryProvider.get(), (Return4gBikeDataMapper) this.responseMapperProvider.get());
    }
}
