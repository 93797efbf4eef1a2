package pl.pridaria.app.feature.onboarding;

import androidx.lifecycle.ViewModel;

/**
 * Groups the onboarding view model's binds and key holders; every constructor here is private, so
 * none of the three classes can be created from outside.
 */
public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
