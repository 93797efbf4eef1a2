package pl.pridaria.app.feature.consents;

/**
 * A type-safe key to identify the ViewModel "pl.pridaria.app.feature.consents.ConsentsViewModel" in Hilt internal
 * generated code.
 */
public final class ConsentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The map key naming the view model class "pl.pridaria.app.feature.consents.ConsentsViewModel".
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.consents.ConsentsViewModel";

  /**
   * Keeps the ConsentsViewModel type referenced from this key; the field stays null.
   */
  static ConsentsViewModel keepFieldType;
}
