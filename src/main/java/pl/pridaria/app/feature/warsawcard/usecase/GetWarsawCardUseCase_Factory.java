package pl.pridaria.app.feature.warsawcard.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.WarsawCardRepository;

import rf.a_2;

public final class GetWarsawCardUseCase_Factory implements d_2 {

    private final d_2 warsawCardRepositoryProvider;

    public GetWarsawCardUseCase_Factory(d_2 warsawCardRepositoryProvider) {
        this.warsawCardRepositoryProvider = warsawCardRepositoryProvider;
    }

    /**
     * Lazy form is wrapped into a provider, matching the provider-based overload.
     */
    public static GetWarsawCardUseCase_Factory create(a_2 lazy) {
        return new GetWarsawCardUseCase_Factory(ig.a_2.f(lazy));
    }

    public static GetWarsawCardUseCase newInstance(WarsawCardRepository repository) {
        return new GetWarsawCardUseCase(repository);
    }

    public static GetWarsawCardUseCase_Factory create(d_2 provider) {
        return new GetWarsawCardUseCase_Factory(provider);
    }

    /**
     * A fresh use case per call, resolving the repository each time.
     */
    @Override
    public GetWarsawCardUseCase get() {
        return newInstance((WarsawCardRepository) this.warsawCardRepositoryProvider.get());
    }
}
