/*
 * Groups two nested modules for the view model: BindsModule exposes it as a ViewModel, and
 * KeyModule returns true for its key.
 */
package pl.pridaria.app.feature.kolobrzegcard;

import androidx.lifecycle.ViewModel;

public final class KolobrzegCardViewModel_HiltModules {
  private KolobrzegCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(KolobrzegCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
