/*
 * Supplies TransactionMapper objects through Provider. create() returns one shared factory, and
 * each get() builds a new mapper with the no-argument constructor.
 */
package pl.pridaria.app.feature.wallet.domain;

import m7.Provider;

public final class TransactionMapper_Factory implements Provider {
    @Override
    public TransactionMapper get() {
        return newInstance();
    }

    public static TransactionMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TransactionMapper newInstance() {
        return new TransactionMapper();
    }

    /**
     * The holder is initialized on first access, so the single INSTANCE is created lazily by the
     * first create() call.
     */
    public static final class InstanceHolder {
        static final TransactionMapper_Factory INSTANCE = new TransactionMapper_Factory();

        private InstanceHolder() {}
    }
}
