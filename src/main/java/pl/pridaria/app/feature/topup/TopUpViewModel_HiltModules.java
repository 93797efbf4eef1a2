/*
 * Groups the Hilt modules for TopUpViewModel: BindsModule declares it as a ViewModel binding, and
 * KeyModule's provide() returns true unconditionally.
 */
package pl.pridaria.app.feature.topup;

import androidx.lifecycle.ViewModel;

public final class TopUpViewModel_HiltModules {
  private TopUpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TopUpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
