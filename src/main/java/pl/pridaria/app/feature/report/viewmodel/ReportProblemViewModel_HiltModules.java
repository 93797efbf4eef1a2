/*
 * Groups two nested holders for ReportProblemViewModel: BindsModule declares an abstract binds
 * method that returns the view model as a ViewModel, and KeyModule.provide() always returns true.
 */
package pl.pridaria.app.feature.report.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ReportProblemViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ReportProblemViewModel reportProblemViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    /**
     * Private, so the outer holder is never instantiated.
     */
    private ReportProblemViewModel_HiltModules() {
    }
}
