/*
 * Creates GetTransactionHistoryUseCase objects from a WalletRepository and a
 * TransactionHistoryMapper. The dependencies are held as providers and resolved only when get()
 * runs. They are then handed to newInstance(), which calls the use case constructor with the
 * repository first and the mapper second. Static create() overloads build the factory from either
 * Providers or Lazies, wrapping Lazies through LazyProviders.wrap.
 */
package pl.pridaria.app.feature.wallet.usecase;

import V5.LazyProviders;

import m7.Provider;

import o7.Lazy;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.wallet.domain.TransactionHistoryMapper;

public final class GetTransactionHistoryUseCase_Factory implements Provider {
    private final Provider<WalletRepository> walletRepositoryProvider;

    private final Provider<TransactionHistoryMapper> mapperProvider;

    public GetTransactionHistoryUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider,
                                                Provider<TransactionHistoryMapper> mapperProvider) {
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetTransactionHistoryUseCase get() {
        // Nothing is cached: two get() calls query each provider twice and yield two separate use
        // case objects.
        return newInstance(walletRepositoryProvider.get(),
                mapperProvider.get());
    }

    public static GetTransactionHistoryUseCase_Factory create(
            Provider<WalletRepository> walletRepositoryProvider,
            Provider<TransactionHistoryMapper> mapperProvider) {
        return new GetTransactionHistoryUseCase_Factory(
                walletRepositoryProvider, mapperProvider);
    }

    public static GetTransactionHistoryUseCase_Factory create(
        Lazy<WalletRepository> walletRepositoryProvider,
        Lazy<TransactionHistoryMapper> mapperProvider) {
        // Each Lazy is wrapped independently, and the resulting providers keep the
        // repository-then-mapper order the constructor expects.
        return new GetTransactionHistoryUseCase_Factory(
                LazyProviders.wrap(walletRepositoryProvider), LazyProviders.wrap(mapperProvider));
    }

    public static GetTransactionHistoryUseCase newInstance(WalletRepository walletRepository,
                                                           TransactionHistoryMapper mapper) {
        return new GetTransactionHistoryUseCase(walletRepository, mapper);
    }
}
