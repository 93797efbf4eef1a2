package pl.pridaria.app.feature.warsawcard.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.WarsawCardRepository;

import rf.a_2;

public final class AddWarsawCardUseCase_Factory implements d_2 {

    private final d_2 warsawCardRepositoryProvider;

    public AddWarsawCardUseCase_Factory(d_2 warsawCardRepositoryProvider) {
        this.warsawCardRepositoryProvider = warsawCardRepositoryProvider;
    }

    /**
     * Wraps the lazy in a provider so both create overloads build the same factory.
     */
    public static AddWarsawCardUseCase_Factory create(a_2 lazy) {
        return new AddWarsawCardUseCase_Factory(ig.a_2.f(lazy));
    }

    /**
     * Static so callers can build the use case without going through the provider.
     */
    public static AddWarsawCardUseCase newInstance(WarsawCardRepository repository) {
        return new AddWarsawCardUseCase(repository);
    }

    public static AddWarsawCardUseCase_Factory create(d_2 provider) {
        return new AddWarsawCardUseCase_Factory(provider);
    }

    /**
     * Each call builds a new use case and asks the provider for the repository again.
     */
    @Override
    public AddWarsawCardUseCase get() {
        return newInstance((WarsawCardRepository) this.warsawCardRepositoryProvider.get());
    }
}
