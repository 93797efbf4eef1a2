/*
 * Builds GetTopUpScreenUseCase from a wallet repository and a payment form mapper, each taken from
 * a provider. The two create overloads differ only in the provider type they accept and both reach
 * one constructor. Each get call asks both providers again and constructs a new use case, so
 * whether the parts are shared depends on the providers given.
 */
package pl.pridaria.app.feature.topup.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.topup.domain.PaymentFormMapper;

public final class GetTopUpScreenUseCase_Factory implements Factory {
  private final Provider walletRepositoryProvider;

  private final Provider mapperProvider;

  public GetTopUpScreenUseCase_Factory(Provider walletRepositoryProvider,
      Provider mapperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTopUpScreenUseCase get() {
    // The repository is fetched first, then the mapper; a provider that yields another type fails
    // at its cast with ClassCastException.
    return newInstance((WalletRepository) walletRepositoryProvider.get(), (PaymentFormMapper) mapperProvider.get());
  }

  public static GetTopUpScreenUseCase_Factory create(
      javax.inject.Provider walletRepositoryProvider,
      javax.inject.Provider mapperProvider) {
    // Adapts the Provider arguments to Provider so both create overloads end in
    // the same constructor.
    return new GetTopUpScreenUseCase_Factory(Providers.asDaggerProvider(walletRepositoryProvider), Providers.asDaggerProvider(mapperProvider));
  }

  public static GetTopUpScreenUseCase_Factory create(
      Provider walletRepositoryProvider,
      Provider mapperProvider) {
    return new GetTopUpScreenUseCase_Factory(walletRepositoryProvider, mapperProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static GetTopUpScreenUseCase newInstance(WalletRepository walletRepository,
      PaymentFormMapper mapper) {
    return new GetTopUpScreenUseCase(walletRepository, mapper);
  }
}
