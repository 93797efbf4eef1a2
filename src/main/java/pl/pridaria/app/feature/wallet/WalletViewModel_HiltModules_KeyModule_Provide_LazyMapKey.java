/*
 * Pairs WalletViewModel's class name, as a string key, with a field of that type.
 */
package pl.pridaria.app.feature.wallet;

public final class WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.wallet.WalletViewModel";

  static WalletViewModel keepFieldType;
}
