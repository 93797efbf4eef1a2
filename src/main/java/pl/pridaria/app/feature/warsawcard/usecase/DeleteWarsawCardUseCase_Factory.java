/*
 * Creates a DeleteWarsawCardUseCase around a WarsawCardRepository taken from the stored provider.
 * Each get() resolves the provider again and builds a new use case, while the static newInstance
 * does the same from an already resolved repository.
 */
package pl.pridaria.app.feature.warsawcard.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.WarsawCardRepository;

public final class DeleteWarsawCardUseCase_Factory implements Factory {

    private final Provider warsawCardRepositoryProvider;

    public DeleteWarsawCardUseCase_Factory(Provider warsawCardRepositoryProvider) {
        this.warsawCardRepositoryProvider = warsawCardRepositoryProvider;
    }

    /**
     * Accepts a javax.inject provider and adapts it through Providers.asDaggerProvider before
     * storing it.
     */
    public static DeleteWarsawCardUseCase_Factory create(javax.inject.Provider lazy) {
        return new DeleteWarsawCardUseCase_Factory(Providers.asDaggerProvider(lazy));
    }

    public static DeleteWarsawCardUseCase newInstance(WarsawCardRepository repository) {
        return new DeleteWarsawCardUseCase(repository);
    }

    public static DeleteWarsawCardUseCase_Factory create(Provider provider) {
        return new DeleteWarsawCardUseCase_Factory(provider);
    }

    @Override
    public DeleteWarsawCardUseCase get() {
        // If the provider hands back something that is not a WarsawCardRepository, the cast throws
        // ClassCastException.
        return newInstance((WarsawCardRepository) this.warsawCardRepositoryProvider.get());
    }
}
