/*
 * Holds two nested classes for MigawkaCardViewModel. BindsModule declares a binding of the view
 * model as a ViewModel, and the provide() method of KeyModule returns true unconditionally.
 */
package pl.pridaria.app.feature.migawkacard;

import androidx.lifecycle.ViewModel;

public final class MigawkaCardViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MigawkaCardViewModel input);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private MigawkaCardViewModel_HiltModules() {
    }
}
