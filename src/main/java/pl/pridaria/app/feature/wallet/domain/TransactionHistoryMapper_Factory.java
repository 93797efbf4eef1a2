/*
 * Builds TransactionHistoryMapper objects, each of which needs a TransactionMapper. The factory
 * stores a provider for that dependency. On each get() it pulls a TransactionMapper from the
 * provider and passes it to the mapper's constructor through newInstance(). Callers that hold a
 * Lazy instead of a Provider use the second create(), which wraps the Lazy first.
 */
package pl.pridaria.app.feature.wallet.domain;

import V5.LazyProviders;

import m7.Provider;

import o7.Lazy;

public final class TransactionHistoryMapper_Factory implements Provider {
    /**
     * Kept as a provider rather than an instance, so it is asked for a value at every get() call,
     * not once when the factory is built.
     */
    private final Provider<TransactionMapper> transactionHistoryEntryMapperProvider;

    public TransactionHistoryMapper_Factory(
            Provider<TransactionMapper> transactionHistoryEntryMapperProvider) {
        this.transactionHistoryEntryMapperProvider = transactionHistoryEntryMapperProvider;
    }

    @Override
    public TransactionHistoryMapper get() {
        return newInstance(transactionHistoryEntryMapperProvider.get());
    }

    public static TransactionHistoryMapper_Factory create(
            Provider<TransactionMapper> transactionHistoryEntryMapperProvider) {
        return new TransactionHistoryMapper_Factory(transactionHistoryEntryMapperProvider);
    }

    public static TransactionHistoryMapper_Factory create(
        Lazy<TransactionMapper> transactionHistoryEntryMapperProvider
    ) {
        return new TransactionHistoryMapper_Factory(LazyProviders.wrap(transactionHistoryEntryMapperProvider));
    }

    public static TransactionHistoryMapper newInstance(
            TransactionMapper transactionHistoryEntryMapper) {
        return new TransactionHistoryMapper(transactionHistoryEntryMapper);
    }
}
