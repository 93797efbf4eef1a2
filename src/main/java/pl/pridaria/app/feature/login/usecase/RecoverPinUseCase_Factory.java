/*
 * Builds RecoverPinUseCase objects for Dagger from an EntryRepository provider and a
 * RecoverPinResponseMapper provider. Both create overloads end in the constructor, which keeps the
 * providers. get reads each provider once per call, casts the results, and hands them to
 * newInstance to construct the use case.
 */
package pl.pridaria.app.feature.login.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.EntryRepository;
import pl.pridaria.app.feature.login.data.RecoverPinResponseMapper;

public final class RecoverPinUseCase_Factory implements Factory {
    private final Provider mapperProvider;
    private final Provider repositoryProvider;

    /**
     * The fields are raw Provider types, so nothing checks at compile time that the first argument
     * yields an EntryRepository; a mismatch shows up as a ClassCastException in get.
     */
    public RecoverPinUseCase_Factory(Provider repositoryProvider, Provider mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * This overload passes each argument through Providers.asDaggerProvider first. The Provider overload keeps them
     * unchanged. The repository comes before the mapper.
     */
    public static RecoverPinUseCase_Factory create(javax.inject.Provider repositoryProvider, javax.inject.Provider mapperProvider) {
        return new RecoverPinUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(mapperProvider));
    }

    public static RecoverPinUseCase newInstance(EntryRepository entryRepository, RecoverPinResponseMapper recoverPinResponseMapper) {
        return new RecoverPinUseCase(entryRepository, recoverPinResponseMapper);
    }

    public static RecoverPinUseCase_Factory create(Provider repositoryProvider, Provider mapperProvider) {
        return new RecoverPinUseCase_Factory(repositoryProvider, mapperProvider);
    }

    @Override
    public RecoverPinUseCase get() {
        // Returns a new use case on every call.
        return newInstance((EntryRepository) this.repositoryProvider.get(), (RecoverPinResponseMapper) this.mapperProvider.get());
    }
}
