/*
 * Groups two holders for AddressEditingViewModel. BindsModule declares binding it as a ViewModel,
 * and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.profile.address;

import androidx.lifecycle.ViewModel;

public final class AddressEditingViewModel_HiltModules {
  private AddressEditingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddressEditingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
