/*
 * Holds two nested, non-instantiable types for the camera view model: an abstract binding of
 * CameraViewModel as ViewModel, and a key flag whose provide() always returns true.
 */
package pl.pridaria.app.feature.camera;

import androidx.lifecycle.ViewModel;

public final class CameraViewModel_HiltModules {

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CameraViewModel viewModel);
  }
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
  private CameraViewModel_HiltModules() {
  }
}
