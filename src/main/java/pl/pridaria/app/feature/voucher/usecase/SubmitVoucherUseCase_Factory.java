/*
 * Builds SubmitVoucherUseCase from a wallet repository and a RedeemedVoucherMapper, both held as
 * providers. One create overload takes javax.inject providers and wraps them with
 * Providers.asDaggerProvider, the other takes dagger.internal providers as they are, and both
 * reach the constructor. get() draws one repository and one mapper and passes them to newInstance,
 * the only place here that calls the use case constructor.
 */
package pl.pridaria.app.feature.voucher.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.voucher.domain.RedeemedVoucherMapper;

public final class SubmitVoucherUseCase_Factory implements Factory<SubmitVoucherUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<RedeemedVoucherMapper> mapperProvider;

  public SubmitVoucherUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<RedeemedVoucherMapper> mapperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SubmitVoucherUseCase get() {
    // The repository comes first and the mapper second; because the two types differ, swapping
    // them here or in newInstance fails to compile instead of mixing them up.
    return newInstance(walletRepositoryProvider.get(), mapperProvider.get());
  }

  public static SubmitVoucherUseCase_Factory create(
      javax.inject.Provider<WalletRepository> walletRepositoryProvider,
      javax.inject.Provider<RedeemedVoucherMapper> mapperProvider) {
    return new SubmitVoucherUseCase_Factory(Providers.asDaggerProvider(walletRepositoryProvider), Providers.asDaggerProvider(mapperProvider));
  }

  public static SubmitVoucherUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<RedeemedVoucherMapper> mapperProvider) {
    return new SubmitVoucherUseCase_Factory(walletRepositoryProvider, mapperProvider);
  }

  public static SubmitVoucherUseCase newInstance(WalletRepository walletRepository,
      RedeemedVoucherMapper mapper) {
    return new SubmitVoucherUseCase(walletRepository, mapper);
  }
}
