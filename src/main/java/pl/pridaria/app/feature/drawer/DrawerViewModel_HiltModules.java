/*
 * Gathers two nested holders for DrawerViewModel: KeyModule, whose provide returns true on every
 * call, and the abstract BindsModule, which declares binds from DrawerViewModel to ViewModel.
 */
package pl.pridaria.app.feature.drawer;

import androidx.lifecycle.ViewModel;

public final class DrawerViewModel_HiltModules {
  /**
   * The private constructor prevents instances of the outer class.
   */
  private DrawerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DrawerViewModel vm);
  }
}
