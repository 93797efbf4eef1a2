/*
 * Supplies the Metrocard key value, which is always true because provide() forwards to
 * KeyModule.provide(). create() returns the one shared instance kept in InstanceHolder, and get()
 * boxes that same value on each call.
 */
package pl.pridaria.app.feature.metrocard;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MetrocardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static MetrocardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MetrocardViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        static final MetrocardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MetrocardViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
