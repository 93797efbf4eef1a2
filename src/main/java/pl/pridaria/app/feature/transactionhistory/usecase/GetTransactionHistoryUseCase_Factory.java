package pl.pridaria.app.feature.transactionhistory.usecase;

import inject.DependencyProvider;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.transactionhistory.domain.TransactionHistoryMapper;

import source.ProviderSource;

import adapter.Executors2;

public final class GetTransactionHistoryUseCase_Factory implements DependencyProvider {
  private final DependencyProvider walletRepositoryProvider;

  private final DependencyProvider mapperProvider;

  public GetTransactionHistoryUseCase_Factory(
      DependencyProvider walletRepositoryProvider,
      DependencyProvider mapperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTransactionHistoryUseCase get() {
    // Resolves the repository and mapper on every call; casts throw if a provider supplies another
    // type.
    return newInstance((WalletRepository) walletRepositoryProvider.get(), (TransactionHistoryMapper) mapperProvider.get());
  }

  public static GetTransactionHistoryUseCase_Factory create(
      ProviderSource walletRepositoryProvider,
      ProviderSource mapperProvider) {
    // Converts each ProviderSource; order (repository, mapper) must match the constructor.
    return new GetTransactionHistoryUseCase_Factory(Executors2.toDependencyProvider(walletRepositoryProvider), Executors2.toDependencyProvider(mapperProvider));
  }

  public static GetTransactionHistoryUseCase_Factory create(
      DependencyProvider walletRepositoryProvider,
      DependencyProvider mapperProvider) {
    return new GetTransactionHistoryUseCase_Factory(walletRepositoryProvider, mapperProvider);
  }

  public static GetTransactionHistoryUseCase newInstance(WalletRepository walletRepository,
      TransactionHistoryMapper mapper) {
    // Single construction site used by get() and by direct callers.
    return new GetTransactionHistoryUseCase(walletRepository, mapper);
  }
}
