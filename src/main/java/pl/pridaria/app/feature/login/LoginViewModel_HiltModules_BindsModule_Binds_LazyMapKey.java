/*
 * Keys LoginViewModel by its full class name; keepFieldType only references the type.
 */
package pl.pridaria.app.feature.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.pridaria.app.feature.login.LoginViewModel";
}
