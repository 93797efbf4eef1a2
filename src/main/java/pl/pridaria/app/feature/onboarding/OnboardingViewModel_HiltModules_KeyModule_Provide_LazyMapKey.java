package pl.pridaria.app.feature.onboarding;

public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingViewModel keepFieldType;

  /**
   * Holds the same string as the binds key; both must change together if OnboardingViewModel
   * moves.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.onboarding.OnboardingViewModel";
}
