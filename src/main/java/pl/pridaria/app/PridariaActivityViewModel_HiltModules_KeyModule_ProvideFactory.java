/*
 * Factory for the key module's value, which is always true. create returns one shared instance
 * from a nested holder class, built the first time the holder is touched.
 */
package pl.pridaria.app;

import dagger.internal.Factory;

public final class PridariaActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        static final PridariaActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PridariaActivityViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static PridariaActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PridariaActivityViewModel_HiltModules.KeyModule.provide();
    }
}
