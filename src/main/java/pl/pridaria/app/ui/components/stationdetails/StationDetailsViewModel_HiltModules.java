/*
 * Groups two nested modules for StationDetailsViewModel: one binds it as a ViewModel and one
 * supplies a boolean key value.
 */
package pl.pridaria.app.ui.components.stationdetails;

import androidx.lifecycle.ViewModel;

public final class StationDetailsViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Declares that a StationDetailsViewModel is exposed as a ViewModel. Its private
         * constructor means the class is never instantiated.
         */
        public abstract ViewModel binds(StationDetailsViewModel vm);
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

    private StationDetailsViewModel_HiltModules() {
    }
}
