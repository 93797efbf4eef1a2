/*
 * Holds the Hilt module pair for SummaryViewModel: BindsModule declares it as a ViewModel binding,
 * and KeyModule's provide() always returns true.
 */
package pl.pridaria.app.feature.summary;

import androidx.lifecycle.ViewModel;

public final class SummaryViewModel_HiltModules {
  private SummaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
