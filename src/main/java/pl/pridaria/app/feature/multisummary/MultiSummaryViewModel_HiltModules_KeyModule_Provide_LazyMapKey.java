package pl.pridaria.app.feature.multisummary;

public final class MultiSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MultiSummaryViewModel keepFieldType;

  /**
   * Holds the same qualified-name string as the binds key, so both go stale together if
   * MultiSummaryViewModel moves.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.multisummary.MultiSummaryViewModel";
}
