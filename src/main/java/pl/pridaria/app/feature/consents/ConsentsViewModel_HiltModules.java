/*
 * Holds two nested, non-instantiable types for the consents view model: an abstract binding of
 * ConsentsViewModel as ViewModel, and a key flag whose provide() always returns true.
 */
package pl.pridaria.app.feature.consents;

import androidx.lifecycle.ViewModel;

public final class ConsentsViewModel_HiltModules {

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConsentsViewModel viewModel);
  }
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
  private ConsentsViewModel_HiltModules() {
  }
}
