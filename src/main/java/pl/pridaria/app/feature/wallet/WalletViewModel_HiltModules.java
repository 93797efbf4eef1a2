/*
 * Holds KeyModule, whose provide returns the constant true, and the abstract BindsModule, whose
 * binds declares WalletViewModel as an androidx ViewModel; neither can be instantiated outside.
 */
package pl.pridaria.app.feature.wallet;

import androidx.lifecycle.ViewModel;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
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

    public abstract ViewModel binds(WalletViewModel vm);
  }
}
