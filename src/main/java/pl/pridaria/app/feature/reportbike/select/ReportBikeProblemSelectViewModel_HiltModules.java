/*
 * Holds this view model's Hilt wiring. BindsModule's abstract binds exposes the view model as a
 * ViewModel, and KeyModule's provide always returns true.
 */
package pl.pridaria.app.feature.reportbike.select;

import androidx.lifecycle.ViewModel;

public final class ReportBikeProblemSelectViewModel_HiltModules {
  private ReportBikeProblemSelectViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReportBikeProblemSelectViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
