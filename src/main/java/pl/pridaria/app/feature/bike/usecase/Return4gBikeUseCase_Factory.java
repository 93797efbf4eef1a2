package pl.pridaria.app.feature.bike.usecase;

import adapters.ProviderAdapters;

import binding.InstanceFactory;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.feature.bike.data.Return4gBikeDataMapper;

import provision.InstanceProvider;

/**
 * The second provider is named for a response mapper but must yield the data mapper type the cast
 * expects.
 */
public final class Return4gBikeUseCase_Factory implements InstanceFactory {
    private final InstanceFactory repositoryProvider;
    private final InstanceFactory responseMapperProvider;

    public Return4gBikeUseCase_Factory(InstanceFactory repositoryProvider, InstanceFactory responseMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.responseMapperProvider = responseMapperProvider;
    }

    /**
     * Adapts both providers so the fields share a single type across overloads.
     */
    public static Return4gBikeUseCase_Factory create(InstanceProvider repositoryProvider, InstanceProvider responseMapperProvider) {
        return new Return4gBikeUseCase_Factory(ProviderAdapters.adapt(repositoryProvider), ProviderAdapters.adapt(responseMapperProvider));
    }

    public static Return4gBikeUseCase newInstance(BikeRepository bikeRepository, Return4gBikeDataMapper return4gBikeDataMapper) {
        return new Return4gBikeUseCase(bikeRepository, return4gBikeDataMapper);
    }

    /**
     * Overload storing the given providers without wrapping.
     */
    public static Return4gBikeUseCase_Factory create(InstanceFactory repositoryProvider, InstanceFactory responseMapperProvider) {
        return new Return4gBikeUseCase_Factory(repositoryProvider, responseMapperProvider);
    }

    @Override
    public Return4gBikeUseCase get() {
        return newInstance((BikeRepository) this.repositoryProvider.get(), (Return4gBikeDataMapper) this.responseMapperProvider.get());
    }
}
