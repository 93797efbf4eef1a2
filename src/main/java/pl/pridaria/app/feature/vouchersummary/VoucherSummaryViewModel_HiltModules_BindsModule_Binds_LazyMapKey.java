/*
 * Keeps VoucherSummaryViewModel's fully qualified class name as a string key, next to a field of
 * that type.
 */
package pl.pridaria.app.feature.vouchersummary;

public final class VoucherSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.vouchersummary.VoucherSummaryViewModel";

  static VoucherSummaryViewModel keepFieldType;
}
