/*
 * Holds KeyModule, whose provide returns the constant true, and the abstract BindsModule, whose
 * binds declares VoucherViewModel as an androidx ViewModel; the private constructors stop either
 * from being instantiated outside.
 */
package pl.pridaria.app.feature.voucher;

import androidx.lifecycle.ViewModel;

public final class VoucherViewModel_HiltModules {
  private VoucherViewModel_HiltModules() {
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

    public abstract ViewModel binds(VoucherViewModel vm);
  }
}
