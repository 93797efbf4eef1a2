/*
 * Keeps WalletViewModel's fully qualified class name as a string key, next to a field of that
 * type.
 */
package pl.pridaria.app.feature.wallet;

public final class WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.wallet.WalletViewModel";

  static WalletViewModel keepFieldType;
}
