package pl.pridaria.app.feature.wallet.viewmodel;

public final class VoucherSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Referenced so the key class is kept by the shrinker.
  static VoucherSummaryViewModel keepFieldType;

  /**
   * Must match the fully qualified name of the view model class exactly, since the map is keyed by
   * this string.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.wallet.viewmodel.VoucherSummaryViewModel";
}
