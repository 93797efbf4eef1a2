package pl.pridaria.app.feature.wallet.viewmodel;

public final class VoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Referenced so the key class is kept by the shrinker.
  static VoucherViewModel keepFieldType;

  /**
   * Has to stay the exact class name, or the view model will not be found by its key.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel";
}
