/*
 * Hilt module shapes for PridariaActivityViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module whose provide always returns true.
 */
package pl.pridaria.app;

import androidx.lifecycle.ViewModel;

public final class PridariaActivityViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(PridariaActivityViewModel pridariaActivityViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private PridariaActivityViewModel_HiltModules() {
    }
}
