/*
 * Keeps VoucherViewModel's fully qualified class name as a string key, next to a field of that
 * type.
 */
package pl.pridaria.app.feature.voucher;

public final class VoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.voucher.VoucherViewModel";

  static VoucherViewModel keepFieldType;
}
