/*
 * Produces a GetWarsawCardUseCase by resolving a WarsawCardRepository from the stored provider on
 * each get() call. newInstance offers the same construction for callers that already hold a
 * repository.
 */
package pl.pridaria.app.feature.warsawcard.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.WarsawCardRepository;

public final class GetWarsawCardUseCase_Factory implements Factory {

    private final Provider warsawCardRepositoryProvider;

    public GetWarsawCardUseCase_Factory(Provider warsawCardRepositoryProvider) {
        this.warsawCardRepositoryProvider = warsawCardRepositoryProvider;
    }

    /**
     * Converts the javax.inject provider with Providers.asDaggerProvider; the other overload
     * stores a dagger provider as given.
     */
    public static GetWarsawCardUseCase_Factory create(javax.inject.Provider lazy) {
        return new GetWarsawCardUseCase_Factory(Providers.asDaggerProvider(lazy));
    }

    public static GetWarsawCardUseCase newInstance(WarsawCardRepository repository) {
        return new GetWarsawCardUseCase(repository);
    }

    public static GetWarsawCardUseCase_Factory create(Provider provider) {
        return new GetWarsawCardUseCase_Factory(provider);
    }

    @Override
    public GetWarsawCardUseCase get() {
        // The cast fails with ClassCastException when the provider yields a type other than
        // WarsawCardRepository.
        return newInstance((WarsawCardRepository) this.warsawCardRepositoryProvider.get());
    }
}
