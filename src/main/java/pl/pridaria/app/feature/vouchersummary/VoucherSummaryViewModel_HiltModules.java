/*
 * Holds KeyModule, whose provide returns the constant true, and the abstract BindsModule, whose
 * binds declares VoucherSummaryViewModel as an androidx ViewModel; private constructors block
 * outside instantiation.
 */
package pl.pridaria.app.feature.vouchersummary;

import androidx.lifecycle.ViewModel;

public final class VoucherSummaryViewModel_HiltModules {
  private VoucherSummaryViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VoucherSummaryViewModel vm);
  }
}
