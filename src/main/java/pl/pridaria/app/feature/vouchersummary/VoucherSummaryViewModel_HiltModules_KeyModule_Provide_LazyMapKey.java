/*
 * Pairs VoucherSummaryViewModel's class name, as a string key, with a field of that type.
 */
package pl.pridaria.app.feature.vouchersummary;

public final class VoucherSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.vouchersummary.VoucherSummaryViewModel";

  static VoucherSummaryViewModel keepFieldType;
}
