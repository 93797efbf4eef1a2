/*
 * Groups WalletViewModel's two nested modules: BindsModule declares mapping a WalletViewModel to
 * d0_2, and KeyModule.provide() returns a constant true.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import androidx.lifecycle.d0_2;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract d0_2 binds(WalletViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
