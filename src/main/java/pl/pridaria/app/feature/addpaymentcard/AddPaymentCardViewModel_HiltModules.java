/*
 * Groups two nested modules for AddPaymentCardViewModel: BindsModule declares binds, taking the
 * view model and returning it as ViewModel, and KeyModule's provide always returns true.
 */
package pl.pridaria.app.feature.addpaymentcard;

import androidx.lifecycle.ViewModel;

public final class AddPaymentCardViewModel_HiltModules {
  private AddPaymentCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddPaymentCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
