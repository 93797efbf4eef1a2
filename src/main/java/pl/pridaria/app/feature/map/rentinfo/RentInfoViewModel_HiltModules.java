/*
 * Holds two nested module classes for RentInfoViewModel, each with a private constructor.
 * BindsModule declares it as a ViewModel binding, and KeyModule supplies the constant true.
 */
package pl.pridaria.app.feature.map.rentinfo;

import androidx.lifecycle.ViewModel;

public final class RentInfoViewModel_HiltModules {
  private RentInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
