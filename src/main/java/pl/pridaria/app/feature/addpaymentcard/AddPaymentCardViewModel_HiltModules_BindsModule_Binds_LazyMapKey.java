package pl.pridaria.app.feature.addpaymentcard;

/**
 * Holds the class name used as the lazy map key of the view model binding.
 */
public final class AddPaymentCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Static field of the view model type, keeping that type referenced next to its key name.
   */
  static AddPaymentCardViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name to match its key.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.addpaymentcard.AddPaymentCardViewModel";
}
