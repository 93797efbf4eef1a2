/*
 * Gives Dagger a Factory for WalletStateMapper whose only dependency is a TransactionMapper held
 * behind a provider. get() asks that provider for a mapper and passes it to newInstance, which
 * calls the WalletStateMapper constructor, so each get() returns a new WalletStateMapper. The
 * create overloads accept either provider type, and newInstance serves callers that already hold a
 * TransactionMapper.
 */
package pl.pridaria.app.feature.wallet.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.transactionhistory.domain.TransactionMapper;

public final class WalletStateMapper_Factory implements Factory<WalletStateMapper> {
  /**
   * Read on every get(); whether the same TransactionMapper comes back each time is up to this
   * provider, not this factory.
   */
  private final Provider<TransactionMapper> transactionHistoryEntryMapperProvider;

  public WalletStateMapper_Factory(
      Provider<TransactionMapper> transactionHistoryEntryMapperProvider) {
    this.transactionHistoryEntryMapperProvider = transactionHistoryEntryMapperProvider;
  }

  @Override
  public WalletStateMapper get() {
    return newInstance(transactionHistoryEntryMapperProvider.get());
  }

  public static WalletStateMapper_Factory create(
      javax.inject.Provider<TransactionMapper> transactionHistoryEntryMapperProvider) {
    // This overload wraps the Provider with Providers.asDaggerProvider so it can reach the constructor, which takes
    // only Provider arguments.
    return new WalletStateMapper_Factory(Providers.asDaggerProvider(transactionHistoryEntryMapperProvider));
  }

  public static WalletStateMapper_Factory create(
      Provider<TransactionMapper> transactionHistoryEntryMapperProvider) {
    return new WalletStateMapper_Factory(transactionHistoryEntryMapperProvider);
  }

  public static WalletStateMapper newInstance(TransactionMapper transactionHistoryEntryMapper) {
    return new WalletStateMapper(transactionHistoryEntryMapper);
  }
}
