/*
 * Groups two holder classes for MetrocardViewModel. BindsModule declares a binding from the view
 * model to ViewModel, and the provide() method of KeyModule always returns true.
 */
package pl.pridaria.app.feature.metrocard;

import androidx.lifecycle.ViewModel;

public final class MetrocardViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MetrocardViewModel input);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private MetrocardViewModel_HiltModules() {
    }
}
