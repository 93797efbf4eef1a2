/*
 * Creates SubmitVoucherUseCase objects from a WalletRepository and a RedeemedVoucherMapper. The
 * factory keeps one provider per dependency. Every get() resolves both, repository first, before
 * newInstance() invokes the use case constructor. create() accepts either Providers or Lazies, and
 * Lazies pass through LazyProviders.wrap so the stored fields are always Providers.
 */
package pl.pridaria.app.feature.wallet.usecase;

import V5.LazyProviders;

import m7.Provider;

import o7.Lazy;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.wallet.domain.RedeemedVoucherMapper;

public final class SubmitVoucherUseCase_Factory implements Provider {
    private final Provider<WalletRepository> walletRepositoryProvider;

    private final Provider<RedeemedVoucherMapper> mapperProvider;

    public SubmitVoucherUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider,
                                        Provider<RedeemedVoucherMapper> mapperProvider) {
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SubmitVoucherUseCase get() {
        // Each call resolves both providers again, so every call yields a new SubmitVoucherUseCase
        // built from whatever those providers return at that moment.
        return newInstance(walletRepositoryProvider.get(), mapperProvider.get());
    }

    public static SubmitVoucherUseCase_Factory create(Provider<WalletRepository> walletRepositoryProvider,
                                                      Provider<RedeemedVoucherMapper> mapperProvider) {
        return new SubmitVoucherUseCase_Factory(walletRepositoryProvider, mapperProvider);
    }

    public static SubmitVoucherUseCase_Factory create(Lazy<WalletRepository> walletRepositoryProvider,
                                                      Lazy<RedeemedVoucherMapper> mapperProvider) {
        return new SubmitVoucherUseCase_Factory(LazyProviders.wrap(walletRepositoryProvider), LazyProviders.wrap(mapperProvider));
    }

    public static SubmitVoucherUseCase newInstance(WalletRepository walletRepository,
                                                   RedeemedVoucherMapper mapper) {
        return new SubmitVoucherUseCase(walletRepository, mapper);
    }
}
