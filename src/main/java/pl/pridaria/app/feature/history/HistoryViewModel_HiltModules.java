/*
 * Groups two holders: BindsModule declares binds, exposing a HistoryViewModel as a ViewModel, and
 * KeyModule.provide always returns true; private constructors block instantiation.
 */
package pl.pridaria.app.feature.history;

import androidx.lifecycle.ViewModel;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
