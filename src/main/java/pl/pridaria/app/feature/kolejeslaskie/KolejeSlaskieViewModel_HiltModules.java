/*
 * Groups two holders: BindsModule declares binds, exposing a KolejeSlaskieViewModel as a
 * ViewModel, and KeyModule.provide always returns true; private constructors block instantiation.
 */
package pl.pridaria.app.feature.kolejeslaskie;

import androidx.lifecycle.ViewModel;

public final class KolejeSlaskieViewModel_HiltModules {
  private KolejeSlaskieViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(KolejeSlaskieViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
