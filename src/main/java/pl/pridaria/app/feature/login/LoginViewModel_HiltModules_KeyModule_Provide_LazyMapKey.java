/*
 * Keys the same view model by its full class name for the key module; keepFieldType only
 * references the type.
 */
package pl.pridaria.app.feature.login;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.pridaria.app.feature.login.LoginViewModel";
}
