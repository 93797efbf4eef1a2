/*
 * Holds two nested holders for the view model: BindsModule declares LodzCardViewModel as a
 * ViewModel binding, and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.lodzcard;

import androidx.lifecycle.ViewModel;

public final class LodzCardViewModel_HiltModules {
  private LodzCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LodzCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
