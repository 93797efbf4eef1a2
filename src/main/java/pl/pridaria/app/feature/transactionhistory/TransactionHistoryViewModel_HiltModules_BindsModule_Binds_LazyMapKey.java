package pl.pridaria.app.feature.transactionhistory;

/**
 * Holds the class name used as the lazy map key for the view model binding.
 */
public final class TransactionHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Referencing the class type keeps the view model class linked to this key holder.
   */
  static TransactionHistoryViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name exactly, or the lazy key lookup will not match the
   * view model.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.transactionhistory.TransactionHistoryViewModel";
}
