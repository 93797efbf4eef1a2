package pl.pridaria.app.feature.privacy;

public final class PrivacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PrivacyViewModel keepFieldType;

  /**
   * Equals PrivacyViewModel's qualified name; moving or renaming that class leaves this string
   * stale.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.privacy.PrivacyViewModel";
}
