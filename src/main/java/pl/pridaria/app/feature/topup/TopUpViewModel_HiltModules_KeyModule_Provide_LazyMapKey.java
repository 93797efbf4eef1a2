/*
 * Holds TopUpViewModel's fully qualified class name as a string key alongside a static field typed
 * to that class.
 */
package pl.pridaria.app.feature.topup;

public final class TopUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.topup.TopUpViewModel";

  static TopUpViewModel keepFieldType;
}
