/*
 * Holds the two Hilt module classes for AddWarsawCardViewModel: BindsModule's abstract binds maps
 * the view model to ViewModel, and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.warsawcard;

import androidx.lifecycle.ViewModel;

public final class AddWarsawCardViewModel_HiltModules {
  private AddWarsawCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddWarsawCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
