package pl.pridaria.app.feature.wallet.viewmodel;

public final class WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Referenced so the key class is kept by the shrinker.
  static WalletViewModel keepFieldType;

  /**
   * The fully qualified name has to track any rename or move of WalletViewModel.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel";
}
