package pl.pridaria.app.feature.privacy;

import androidx.lifecycle.ViewModel;

/**
 * Groups the privacy view model's binds and key holders behind private constructors, so none of
 * the three classes can be instantiated from outside.
 */
public final class PrivacyViewModel_HiltModules {
  private PrivacyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrivacyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
