/*
 * Builds GetTransactionHistoryUseCase from a wallet repository and a transaction history mapper,
 * both taken from providers. Both create overloads reach the same constructor, one of them after
 * wrapping javax.inject providers. Each get call fetches the two dependencies again and constructs
 * a new use case, so whether they are shared depends on the providers supplied.
 */
package pl.pridaria.app.feature.transactionhistory.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.transactionhistory.domain.TransactionHistoryMapper;

public final class GetTransactionHistoryUseCase_Factory implements Factory {
  private final Provider walletRepositoryProvider;

  private final Provider mapperProvider;

  public GetTransactionHistoryUseCase_Factory(
      Provider walletRepositoryProvider,
      Provider mapperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTransactionHistoryUseCase get() {
    // The repository is fetched before the mapper; a provider that returns another type throws
    // ClassCastException at its cast.
    return newInstance((WalletRepository) walletRepositoryProvider.get(), (TransactionHistoryMapper) mapperProvider.get());
  }

  public static GetTransactionHistoryUseCase_Factory create(
      javax.inject.Provider walletRepositoryProvider,
      javax.inject.Provider mapperProvider) {
    // Converts each Provider; order (repository, mapper) must match the constructor.
    return new GetTransactionHistoryUseCase_Factory(Providers.asDaggerProvider(walletRepositoryProvider), Providers.asDaggerProvider(mapperProvider));
  }

  public static GetTransactionHistoryUseCase_Factory create(
      Provider walletRepositoryProvider,
      Provider mapperProvider) {
    return new GetTransactionHistoryUseCase_Factory(walletRepositoryProvider, mapperProvider);
  }

  /**
   * Builds the use case directly when both dependencies are already at hand, without touching the
   * providers.
   */
  public static GetTransactionHistoryUseCase newInstance(WalletRepository walletRepository,
      TransactionHistoryMapper mapper) {
    return new GetTransactionHistoryUseCase(walletRepository, mapper);
  }
}
