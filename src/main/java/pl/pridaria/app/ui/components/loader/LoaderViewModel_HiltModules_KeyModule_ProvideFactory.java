package pl.pridaria.app.ui.components.loader;

import dagger.internal.Factory;

/**
 * Shared factory for the key flag; get always yields true.
 */
public final class LoaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static final LoaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoaderViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static LoaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Delegates to the key module, so it always returns true.
     */
    public static boolean provide() {
        return LoaderViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
