/*
 * Exposes the constant from StationDetailsViewModel_HiltModules.KeyModule.provide as a Provider,
 * through one shared instance held in a lazily loaded holder class.
 */
package pl.pridaria.app.ui.components.stationdetails;

import dagger.internal.Provider;

public final class StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Delegates to KeyModule.provide, so it always yields true.
     */
    public static boolean provide() {
        return StationDetailsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
