/*
 * Creates GetAddPaymentCardScreenUseCase objects from a WalletRepository. The stored repository
 * provider is queried on every get(), and its result goes to newInstance(), which calls the use
 * case constructor. create() accepts either a Provider or a Lazy; a Lazy is adapted through
 * LazyProviders.wrap.
 */
package pl.pridaria.app.feature.wallet.usecase;

import V5.LazyProviders;

import m7.Provider;

import o7.Lazy;

import pl.pridaria.app.domain.data.WalletRepository;

public final class GetAddPaymentCardScreenUseCase_Factory implements Provider {
    private final Provider<WalletRepository> walletRepositoryProvider;

    public GetAddPaymentCardScreenUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider) {
        this.walletRepositoryProvider = walletRepositoryProvider;
    }

    @Override
    public GetAddPaymentCardScreenUseCase get() {
        return newInstance(walletRepositoryProvider.get());
    }

    public static GetAddPaymentCardScreenUseCase_Factory create(
            Provider<WalletRepository> walletRepositoryProvider) {
        return new GetAddPaymentCardScreenUseCase_Factory(walletRepositoryProvider);
    }

    /**
     * Overload for Lazy inputs. The constructor only takes a Provider, so the Lazy is wrapped
     * before it is stored.
     */
    public static GetAddPaymentCardScreenUseCase_Factory create(
        Lazy<WalletRepository> walletRepositoryProvider
    ) {
        return new GetAddPaymentCardScreenUseCase_Factory(LazyProviders.wrap(walletRepositoryProvider));
    }

    public static GetAddPaymentCardScreenUseCase newInstance(WalletRepository walletRepository) {
        return new GetAddPaymentCardScreenUseCase(walletRepository);
    }
}
