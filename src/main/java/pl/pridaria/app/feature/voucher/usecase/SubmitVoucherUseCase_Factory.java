package pl.pridaria.app.feature.voucher.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.voucher.domain.RedeemedVoucherMapper;

import rf.a_2;

/**
 * Builds a SubmitVoucherUseCase from a wallet repository and a mapper, resolving both anew on each
 * get.
 */
public final class SubmitVoucherUseCase_Factory implements d_2<SubmitVoucherUseCase> {
  private final d_2<WalletRepository> walletRepositoryProvider;

  private final d_2<RedeemedVoucherMapper> mapperProvider;

  public SubmitVoucherUseCase_Factory(d_2<WalletRepository> walletRepositoryProvider,
      d_2<RedeemedVoucherMapper> mapperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SubmitVoucherUseCase get() {
    return newInstance(walletRepositoryProvider.get(), mapperProvider.get());
  }

  public static SubmitVoucherUseCase_Factory create(
      a_2<WalletRepository> walletRepositoryProvider,
      a_2<RedeemedVoucherMapper> mapperProvider) {
    // Adapts providers of the other type so they can be used here.
    return new SubmitVoucherUseCase_Factory(ig.a_2.f(walletRepositoryProvider), ig.a_2.f(mapperProvider));
  }

  public static SubmitVoucherUseCase_Factory create(
      d_2<WalletRepository> walletRepositoryProvider,
      d_2<RedeemedVoucherMapper> mapperProvider) {
    return new SubmitVoucherUseCase_Factory(walletRepositoryProvider, mapperProvider);
  }

  public static SubmitVoucherUseCase newInstance(WalletRepository walletRepository,
      RedeemedVoucherMapper mapper) {
    // Argument order must follow the SubmitVoucherUseCase constructor.
    return new SubmitVoucherUseCase(walletRepository, mapper);
  }
}
