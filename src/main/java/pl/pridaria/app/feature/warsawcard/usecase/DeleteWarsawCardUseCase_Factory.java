package pl.pridaria.app.feature.warsawcard.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.WarsawCardRepository;

import rf.a_2;

public final class DeleteWarsawCardUseCase_Factory implements d_2 {

    private final d_2 warsawCardRepositoryProvider;

    public DeleteWarsawCardUseCase_Factory(d_2 warsawCardRepositoryProvider) {
        this.warsawCardRepositoryProvider = warsawCardRepositoryProvider;
    }

    /**
     * Converts the lazy into a provider before delegating to the constructor.
     */
    public static DeleteWarsawCardUseCase_Factory create(a_2 lazy) {
        return new DeleteWarsawCardUseCase_Factory(ig.a_2.f(lazy));
    }

    public static DeleteWarsawCardUseCase newInstance(WarsawCardRepository repository) {
        return new DeleteWarsawCardUseCase(repository);
    }

    /**
     * Same as the lazy overload but takes an already built provider.
     */
    public static DeleteWarsawCardUseCase_Factory create(d_2 provider) {
        return new DeleteWarsawCardUseCase_Factory(provider);
    }

    /**
     * No caching here: every get makes a fresh use case from the current repository.
     */
    @Override
    public DeleteWarsawCardUseCase get() {
        return newInstance((WarsawCardRepository) this.warsawCardRepositoryProvider.get());
    }
}
