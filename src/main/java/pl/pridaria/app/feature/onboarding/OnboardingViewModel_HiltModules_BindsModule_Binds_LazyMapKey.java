package pl.pridaria.app.feature.onboarding;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingViewModel keepFieldType;

  /**
   * Matches OnboardingViewModel's qualified name; moving or renaming that class leaves this string
   * stale.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.onboarding.OnboardingViewModel";
}
