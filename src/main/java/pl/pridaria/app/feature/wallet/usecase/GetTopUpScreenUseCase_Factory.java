/*
 * Creates GetTopUpScreenUseCase objects from a WalletRepository and a PaymentFormMapper. Each
 * get() call asks both stored providers for a value and passes the pair to newInstance(), which
 * invokes the use case constructor. The two create() overloads differ only in taking Providers or
 * Lazies. Lazies are wrapped, so the factory always holds Providers.
 */
package pl.pridaria.app.feature.wallet.usecase;

import V5.LazyProviders;

import m7.Provider;

import o7.Lazy;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.wallet.domain.PaymentFormMapper;

public final class GetTopUpScreenUseCase_Factory implements Provider {
    private final Provider<WalletRepository> walletRepositoryProvider;

    private final Provider<PaymentFormMapper> mapperProvider;

    public GetTopUpScreenUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider,
                                         Provider<PaymentFormMapper> mapperProvider) {
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetTopUpScreenUseCase get() {
        // Java evaluates arguments left to right, so the repository provider is queried before the
        // mapper provider on every call.
        return newInstance(walletRepositoryProvider.get(), mapperProvider.get());
    }

    public static GetTopUpScreenUseCase_Factory create(
        Provider<WalletRepository> walletRepositoryProvider,
        Provider<PaymentFormMapper> mapperProvider) {
        return new GetTopUpScreenUseCase_Factory(walletRepositoryProvider, mapperProvider);
    }

    public static GetTopUpScreenUseCase_Factory create(
        Lazy<WalletRepository> walletRepositoryProvider,
        Lazy<PaymentFormMapper> mapperProvider) {
        return new GetTopUpScreenUseCase_Factory(LazyProviders.wrap(walletRepositoryProvider), LazyProviders.wrap(mapperProvider));
    }

    public static GetTopUpScreenUseCase newInstance(WalletRepository walletRepository,
                                                   PaymentFormMapper mapper) {
        return new GetTopUpScreenUseCase(walletRepository, mapper);
    }
}
