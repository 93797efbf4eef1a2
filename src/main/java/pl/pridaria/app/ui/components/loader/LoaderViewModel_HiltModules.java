/*
 * Groups two nested modules for LoaderViewModel: one binds it as a ViewModel and one supplies a
 * boolean key value.
 */
package pl.pridaria.app.ui.components.loader;

import androidx.lifecycle.ViewModel;

public final class LoaderViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Declares that a LoaderViewModel is exposed as a ViewModel. Its private constructor means
         * the class is never instantiated.
         */
        public abstract ViewModel binds(LoaderViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true.
         */
        public static boolean provide() {
            return true;
        }
    }

    private LoaderViewModel_HiltModules() {
    }
}
