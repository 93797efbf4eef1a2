package pl.pridaria.app.feature.multisummary;

import androidx.lifecycle.ViewModel;

/**
 * Groups the binds and key holders for the multi-summary view model; all three classes have
 * private constructors, so none can be instantiated from outside.
 */
public final class MultiSummaryViewModel_HiltModules {
  private MultiSummaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MultiSummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
