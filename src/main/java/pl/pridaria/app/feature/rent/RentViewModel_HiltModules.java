/*
 * Pairs a BindsModule declaring RentViewModel as a ViewModel binding with a KeyModule whose
 * provide returns true.
 */
package pl.pridaria.app.feature.rent;

import androidx.lifecycle.ViewModel;

public final class RentViewModel_HiltModules {
  private RentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
