package pl.pridaria.app.feature.wallet.viewmodel;

/**
 * The field type keeps the class alive under shrinking; the string below still names it for
 * lookup.
 */
public final class VoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Referenced so the key class is kept by the shrinker.
  static VoucherViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel";
}
