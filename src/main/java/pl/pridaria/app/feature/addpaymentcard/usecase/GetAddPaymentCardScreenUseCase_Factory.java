/*
 * Creates GetAddPaymentCardScreenUseCase objects from a single provider of the wallet repository.
 * The provider is kept from construction, and every get call takes a repository from it, casts it
 * to WalletRepository and passes it to newInstance, which invokes the use case constructor.
 */
package pl.pridaria.app.feature.addpaymentcard.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.WalletRepository;

public final class GetAddPaymentCardScreenUseCase_Factory implements Factory {
  private final Provider walletRepositoryProvider;

  public GetAddPaymentCardScreenUseCase_Factory(Provider walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public GetAddPaymentCardScreenUseCase get() {
    return newInstance((WalletRepository) walletRepositoryProvider.get());
  }

  /**
   * Adapts an Provider provider with Providers.asDaggerProvider before storing it.
   */
  public static GetAddPaymentCardScreenUseCase_Factory create(
      javax.inject.Provider walletRepositoryProvider) {
    return new GetAddPaymentCardScreenUseCase_Factory(Providers.asDaggerProvider(walletRepositoryProvider));
  }

  /**
   * Keeps the given provider without wrapping; this overload suits a provider that is already a
   * dagger one.
   */
  public static GetAddPaymentCardScreenUseCase_Factory create(
      Provider walletRepositoryProvider) {
    return new GetAddPaymentCardScreenUseCase_Factory(walletRepositoryProvider);
  }

  public static GetAddPaymentCardScreenUseCase newInstance(WalletRepository walletRepository) {
    return new GetAddPaymentCardScreenUseCase(walletRepository);
  }
}
