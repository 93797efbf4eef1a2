/*
 * Exposes AddPaymentCardViewModel_HiltModules.KeyModule.provide() through Provider, using one
 * shared factory. Its get() boxes the true result as a Boolean.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import m7.Provider;

public final class AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public Boolean get() {
        return provide();
    }

    public static AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AddPaymentCardViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Initialized on first access, so the single INSTANCE is created the first time create() runs
     * and reused afterwards.
     */
    public static final class InstanceHolder {
        static final AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
