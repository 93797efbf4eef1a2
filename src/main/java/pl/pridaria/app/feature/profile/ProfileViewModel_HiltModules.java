/*
 * Groups two holders for ProfileViewModel. BindsModule declares binding a ProfileViewModel as a
 * ViewModel, and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
