/*
 * Groups two nested holders for ContactCenterViewModel: KeyModule, whose provide returns true on
 * every call, and the abstract BindsModule, which declares binds from ContactCenterViewModel to
 * ViewModel.
 */
package pl.pridaria.app.feature.contactcenter;

import androidx.lifecycle.ViewModel;

public final class ContactCenterViewModel_HiltModules {
  /**
   * The private constructor prevents instances of the outer class.
   */
  private ContactCenterViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContactCenterViewModel vm);
  }
}
