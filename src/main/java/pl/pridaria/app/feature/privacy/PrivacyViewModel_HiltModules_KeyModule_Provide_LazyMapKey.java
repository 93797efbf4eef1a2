package pl.pridaria.app.feature.privacy;

public final class PrivacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PrivacyViewModel keepFieldType;

  /**
   * Holds the same string as the binds key; both must change together if PrivacyViewModel moves.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.privacy.PrivacyViewModel";
}
