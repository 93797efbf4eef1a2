/*
 * Holds SubscriptionViewModel's Hilt wiring. BindsModule declares the abstract binds that returns
 * it as a ViewModel, and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.subscription;

import androidx.lifecycle.ViewModel;

public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
