/*
 * Groups two nested holders for ChooseProblemViewModel: BindsModule declares an abstract binds
 * method that returns the view model as a ViewModel, and KeyModule.provide() always returns true.
 */
package pl.pridaria.app.feature.report.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ChooseProblemViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ChooseProblemViewModel chooseProblemViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    /**
     * The private constructor keeps the outer holder from being instantiated.
     */
    private ChooseProblemViewModel_HiltModules() {
    }
}
