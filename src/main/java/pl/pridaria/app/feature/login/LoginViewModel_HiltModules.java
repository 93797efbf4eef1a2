/*
 * Holds two nested holders for LoginViewModel: BindsModule declares it as a ViewModel binding, and
 * KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
