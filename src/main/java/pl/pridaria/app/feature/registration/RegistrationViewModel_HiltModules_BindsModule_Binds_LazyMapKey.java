/*
 * Holds RegistrationViewModel's qualified class name as a static string, beside a static field of
 * that type.
 */
package pl.pridaria.app.feature.registration;

public final class RegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.registration.RegistrationViewModel";

  static RegistrationViewModel keepFieldType;
}
