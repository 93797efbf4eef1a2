/*
 * Exposes TopUpViewModel_HiltModules.KeyModule.provide() through Provider, using one shared
 * factory. get() autoboxes the true result into a Boolean.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import m7.Provider;

public final class TopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public Boolean get() {
        return provide();
    }

    public static TopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TopUpViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Initialized lazily on first access, so create() always hands back the same INSTANCE.
     */
    public static final class InstanceHolder {
        static final TopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
