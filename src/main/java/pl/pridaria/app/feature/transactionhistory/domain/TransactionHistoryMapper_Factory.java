package pl.pridaria.app.feature.transactionhistory.domain;

import inject.DependencyProvider;

import source.ProviderSource;

import adapter.Executors2;

public final class TransactionHistoryMapper_Factory implements DependencyProvider {
  private final DependencyProvider transactionHistoryEntryMapperProvider;

  public TransactionHistoryMapper_Factory(
      DependencyProvider transactionHistoryEntryMapperProvider) {
    this.transactionHistoryEntryMapperProvider = transactionHistoryEntryMapperProvider;
  }

  @Override
  public TransactionHistoryMapper get() {
    // The entry mapper is fetched fresh per get(); its scope depends on the supplied provider.
    return newInstance((TransactionMapper) transactionHistoryEntryMapperProvider.get());
  }

  public static TransactionHistoryMapper_Factory create(
      ProviderSource transactionHistoryEntryMapperProvider) {
    // Wraps the ProviderSource so both overloads share one constructor.
    return new TransactionHistoryMapper_Factory(Executors2.toDependencyProvider(transactionHistoryEntryMapperProvider));
  }

  public static TransactionHistoryMapper_Factory create(
      DependencyProvider transactionHistoryEntryMapperProvider) {
    return new TransactionHistoryMapper_Factory(transactionHistoryEntryMapperProvider);
  }

  /**
   * Direct construction path used by get(); keep it in sync with the mapper constructor.
   */
  public static TransactionHistoryMapper newInstance(TransactionMapper transactionMapper) {
    return new TransactionHistoryMapper(transactionMapper);
  }
}
