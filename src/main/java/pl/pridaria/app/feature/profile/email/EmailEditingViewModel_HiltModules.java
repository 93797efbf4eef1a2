/*
 * Groups two holders: BindsModule declares the view model bound as a ViewModel, and
 * KeyModule.provide always returns true. Private constructors stop instantiation.
 */
package pl.pridaria.app.feature.profile.email;

import androidx.lifecycle.ViewModel;

public final class EmailEditingViewModel_HiltModules {
  private EmailEditingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EmailEditingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
