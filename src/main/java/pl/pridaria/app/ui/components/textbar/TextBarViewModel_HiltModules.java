/*
 * Holds two nested types that cannot be instantiated: BindsModule declares TextBarViewModel usable
 * as a ViewModel, and KeyModule.provide always returns true.
 */
package pl.pridaria.app.ui.components.textbar;

import androidx.lifecycle.ViewModel;

public final class TextBarViewModel_HiltModules {
  private TextBarViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TextBarViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
