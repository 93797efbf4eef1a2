/*
 * Holds two nested Hilt module shells for MapViewModel: an abstract binding of it as a ViewModel,
 * and a key module whose provide always returns true.
 */
package pl.pridaria.app.feature.map;

import androidx.lifecycle.ViewModel;

public final class MapViewModel_HiltModules {
  private MapViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MapViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
