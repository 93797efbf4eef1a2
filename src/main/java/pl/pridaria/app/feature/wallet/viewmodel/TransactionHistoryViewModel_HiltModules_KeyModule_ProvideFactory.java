/*
 * Exposes TransactionHistoryViewModel_HiltModules.KeyModule.provide() through Provider, using a
 * single shared factory. Its get() returns the true result boxed as a Boolean.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import m7.Provider;

public final class TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public Boolean get() {
        return provide();
    }

    public static TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TransactionHistoryViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder is initialized on first access, so INSTANCE is built once, when create() is first
     * called, and reused after that.
     */
    public static final class InstanceHolder {
        static final TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
