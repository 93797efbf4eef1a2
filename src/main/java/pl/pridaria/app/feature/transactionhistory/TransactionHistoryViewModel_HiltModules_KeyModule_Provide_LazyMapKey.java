package pl.pridaria.app.feature.transactionhistory;

/**
 * Holds the class name used as the lazy map key for the key set binding.
 */
public final class TransactionHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TransactionHistoryViewModel keepFieldType;

  /**
   * Must stay identical to the binds-side key string so both bindings resolve to the same entry.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.transactionhistory.TransactionHistoryViewModel";
}
