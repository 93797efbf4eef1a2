/*
 * Groups a BindsModule, which declares an abstract binding from ReportBikeProblemViewModel to
 * ViewModel, and a KeyModule whose provide always returns true. Private constructors block
 * instantiation from outside.
 */
package pl.pridaria.app.feature.reportbike;

import androidx.lifecycle.ViewModel;

public final class ReportBikeProblemViewModel_HiltModules {
  private ReportBikeProblemViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReportBikeProblemViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
