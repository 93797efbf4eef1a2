package pl.pridaria.app.feature.wallet.viewmodel;

public final class WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Referenced so the key class is kept by the shrinker.
  static WalletViewModel keepFieldType;

  /**
   * Must agree with the binds key name for the same view model.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel";
}
