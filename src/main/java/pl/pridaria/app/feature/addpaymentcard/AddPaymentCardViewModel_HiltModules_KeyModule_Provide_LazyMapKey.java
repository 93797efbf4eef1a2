package pl.pridaria.app.feature.addpaymentcard;

/**
 * Holds the class name used as the lazy map key of the view model key provider.
 */
public final class AddPaymentCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the view model type; the field is never assigned here.
   */
  static AddPaymentCardViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, identical to the binds key.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.addpaymentcard.AddPaymentCardViewModel";
}
