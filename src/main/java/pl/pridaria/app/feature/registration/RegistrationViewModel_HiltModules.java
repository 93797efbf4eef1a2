/*
 * Groups two nested modules for RegistrationViewModel. BindsModule declares a binding from the
 * view model to ViewModel, and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.registration;

import androidx.lifecycle.ViewModel;

public final class RegistrationViewModel_HiltModules {
  private RegistrationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RegistrationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
