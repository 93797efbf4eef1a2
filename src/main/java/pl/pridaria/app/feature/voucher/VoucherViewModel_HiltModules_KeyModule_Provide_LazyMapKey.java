/*
 * Pairs VoucherViewModel's class name, as a string key, with a field of that type.
 */
package pl.pridaria.app.feature.voucher;

public final class VoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.voucher.VoucherViewModel";

  static VoucherViewModel keepFieldType;
}
