package pl.pridaria.app.feature.wallet.domain;

import pl.pridaria.app.feature.transactionhistory.domain.TransactionMapper;

/**
 * Builds WalletStateMapper from an injected TransactionMapper factory; each get() call makes a new
 * mapper.
 */
public final class WalletStateMapper_Factory implements pf.Factory<WalletStateMapper> {
  private final pf.Factory<TransactionMapper> transactionHistoryEntryMapperProvider;

  public WalletStateMapper_Factory(
      pf.Factory<TransactionMapper> transactionHistoryEntryMapperProvider) {
    this.transactionHistoryEntryMapperProvider = transactionHistoryEntryMapperProvider;
  }

  @Override
  public WalletStateMapper get() {
    // The dependency is resolved at get() time, not at construction, so the factory can be created
    // before the mapper graph is ready.
    return newInstance(transactionHistoryEntryMapperProvider.get());
  }

  public static WalletStateMapper_Factory create(
      rf.Provider<TransactionMapper> transactionHistoryEntryMapperProvider) {
    // This overload wraps the Provider with ig.a_2.f so it can reach the constructor, which takes
    // only Factory arguments.
    return new WalletStateMapper_Factory(ig.a_2.f(transactionHistoryEntryMapperProvider));
  }

  public static WalletStateMapper_Factory create(
      pf.Factory<TransactionMapper> transactionHistoryEntryMapperProvider) {
    return new WalletStateMapper_Factory(transactionHistoryEntryMapperProvider);
  }

  public static WalletStateMapper newInstance(TransactionMapper transactionHistoryEntryMapper) {
    return new WalletStateMapper(transactionHistoryEntryMapper);
  }
}
