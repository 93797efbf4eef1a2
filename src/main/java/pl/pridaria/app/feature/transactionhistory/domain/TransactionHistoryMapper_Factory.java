/*
 * Builds TransactionHistoryMapper from a single TransactionMapper dependency supplied by a
 * provider. Each get call asks the provider again and constructs a new mapper. The two create
 * overloads differ only in the provider type they accept.
 */
package pl.pridaria.app.feature.transactionhistory.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransactionHistoryMapper_Factory implements Factory {
  private final Provider transactionHistoryEntryMapperProvider;

  public TransactionHistoryMapper_Factory(
      Provider transactionHistoryEntryMapperProvider) {
    this.transactionHistoryEntryMapperProvider = transactionHistoryEntryMapperProvider;
  }

  @Override
  public TransactionHistoryMapper get() {
    // The provider must yield a TransactionMapper; anything else fails at this cast with
    // ClassCastException.
    return newInstance((TransactionMapper) transactionHistoryEntryMapperProvider.get());
  }

  public static TransactionHistoryMapper_Factory create(
      javax.inject.Provider transactionHistoryEntryMapperProvider) {
    // Wraps the Provider so both overloads share one constructor.
    return new TransactionHistoryMapper_Factory(Providers.asDaggerProvider(transactionHistoryEntryMapperProvider));
  }

  public static TransactionHistoryMapper_Factory create(
      Provider transactionHistoryEntryMapperProvider) {
    return new TransactionHistoryMapper_Factory(transactionHistoryEntryMapperProvider);
  }

  /**
   * Direct route for callers that already hold a TransactionMapper, without going through a
   * provider.
   */
  public static TransactionHistoryMapper newInstance(TransactionMapper transactionMapper) {
    return new TransactionHistoryMapper(transactionMapper);
  }
}
