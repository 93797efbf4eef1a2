package pl.pridaria.app.feature.addpaymentcard.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.WalletRepository;

import rf.a_2;

/**
 * Builds a new use case on every get from the wallet repository provider.
 */
public final class GetAddPaymentCardScreenUseCase_Factory implements d_2 {
  private final d_2 walletRepositoryProvider;

  public GetAddPaymentCardScreenUseCase_Factory(d_2 walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public GetAddPaymentCardScreenUseCase get() {
    return newInstance((WalletRepository) walletRepositoryProvider.get());
  }

  /**
   * Adapts an a_2 provider with ig.a_2.f before storing it.
   */
  public static GetAddPaymentCardScreenUseCase_Factory create(
      a_2 walletRepositoryProvider) {
    return new GetAddPaymentCardScreenUseCase_Factory(ig.a_2.f(walletRepositoryProvider));
  }

  public static GetAddPaymentCardScreenUseCase_Factory create(
      d_2 walletRepositoryProvider) {
    return new GetAddPaymentCardScreenUseCase_Factory(walletRepositoryProvider);
  }

  /**
   * Constructs the use case from an already resolved repository.
   */
  public static GetAddPaymentCardScreenUseCase newInstance(WalletRepository walletRepository) {
    return new GetAddPaymentCardScreenUseCase(walletRepository);
  }
}
