/*
 * Groups two holders: BindsModule declares binds, exposing an InboxViewModel as a ViewModel, and
 * KeyModule.provide always returns true; private constructors block instantiation.
 */
package pl.pridaria.app.feature.inbox;

import androidx.lifecycle.ViewModel;

public final class InboxViewModel_HiltModules {
  private InboxViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InboxViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
