/*
 * Groups the view model's binding module and key module. The private constructors block
 * instantiation, and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.transactionhistory;

import androidx.lifecycle.ViewModel;

public final class TransactionHistoryViewModel_HiltModules {
  private TransactionHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TransactionHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
