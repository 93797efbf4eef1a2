package pl.pridaria.app.feature.multisummary;

public final class MultiSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MultiSummaryViewModel keepFieldType;

  /**
   * Equals MultiSummaryViewModel's qualified name; moving or renaming that class leaves this
   * string stale.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.multisummary.MultiSummaryViewModel";
}
