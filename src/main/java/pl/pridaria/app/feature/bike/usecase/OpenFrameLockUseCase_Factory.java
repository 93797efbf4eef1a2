/*
 * Builds OpenFrameLockUseCase objects for Dagger from a BikeRepository provider and an
 * OpenFrameLockDataMapper provider. Each get call pulls a value from each provider and constructs
 * a new use case through newInstance. The factory itself holds only the two providers.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.feature.bike.data.OpenFrameLockDataMapper;

public final class OpenFrameLockUseCase_Factory implements Factory {
    /**
     * Fields are declared mapper first, but every constructor and create overload takes the
     * repository provider first.
     */
    private final Provider mapperProvider;
    private final Provider repositoryProvider;

    public OpenFrameLockUseCase_Factory(Provider repositoryProvider, Provider mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static OpenFrameLockUseCase_Factory create(javax.inject.Provider repositoryProvider, javax.inject.Provider mapperProvider) {
        // The javax.inject overload adapts both arguments with Providers.asDaggerProvider, keeping
        // repository-then-mapper order.
        return new OpenFrameLockUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(mapperProvider));
    }

    public static OpenFrameLockUseCase newInstance(BikeRepository bikeRepository, OpenFrameLockDataMapper openFrameLockDataMapper) {
        return new OpenFrameLockUseCase(bikeRepository, openFrameLockDataMapper);
    }

    public static OpenFrameLockUseCase_Factory create(Provider repositoryProvider, Provider mapperProvider) {
        return new OpenFrameLockUseCase_Factory(repositoryProvider, mapperProvider);
    }

    @Override
    public OpenFrameLockUseCase get() {
        // A provider yielding the wrong type fails here with a ClassCastException.
        return newInstance((BikeRepository) this.repositoryProvider.get(), (OpenFrameLockDataMapper) this.mapperProvider.get());
    }
}
