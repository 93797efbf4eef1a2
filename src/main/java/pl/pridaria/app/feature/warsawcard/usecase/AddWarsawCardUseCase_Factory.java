/*
 * Builds an AddWarsawCardUseCase from a WarsawCardRepository supplied by a provider. get() asks
 * the provider afresh on every call, and newInstance lets callers skip providers and pass a
 * repository directly.
 */
package pl.pridaria.app.feature.warsawcard.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.WarsawCardRepository;

public final class AddWarsawCardUseCase_Factory implements Factory {

    private final Provider warsawCardRepositoryProvider;

    public AddWarsawCardUseCase_Factory(Provider warsawCardRepositoryProvider) {
        this.warsawCardRepositoryProvider = warsawCardRepositoryProvider;
    }

    /**
     * The javax.inject overload wraps its provider with Providers.asDaggerProvider, so both create
     * methods store the same field type.
     */
    public static AddWarsawCardUseCase_Factory create(javax.inject.Provider lazy) {
        return new AddWarsawCardUseCase_Factory(Providers.asDaggerProvider(lazy));
    }

    public static AddWarsawCardUseCase newInstance(WarsawCardRepository repository) {
        return new AddWarsawCardUseCase(repository);
    }

    public static AddWarsawCardUseCase_Factory create(Provider provider) {
        return new AddWarsawCardUseCase_Factory(provider);
    }

    @Override
    public AddWarsawCardUseCase get() {
        // The provider's raw result is cast, so a provider bound to another type fails here with
        // ClassCastException.
        return newInstance((WarsawCardRepository) this.warsawCardRepositoryProvider.get());
    }
}
