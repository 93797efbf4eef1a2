/*
 * Holds the two Hilt module classes for EditWarsawCardViewModel: BindsModule's abstract binds maps
 * the view model to ViewModel, and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.warsawcard;

import androidx.lifecycle.ViewModel;

public final class EditWarsawCardViewModel_HiltModules {
  private EditWarsawCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EditWarsawCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
