/*
 * Nests two modules: BindsModule declares binding a VoucherViewModel to d0_2, and KeyModule's
 * provide() always returns true.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import androidx.lifecycle.d0_2;

public final class VoucherViewModel_HiltModules {
  private VoucherViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract d0_2 binds(VoucherViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
