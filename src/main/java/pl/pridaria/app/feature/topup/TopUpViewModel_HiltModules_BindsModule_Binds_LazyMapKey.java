/*
 * Names TopUpViewModel by its fully qualified class name, with a static field of that type.
 */
package pl.pridaria.app.feature.topup;

public final class TopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.topup.TopUpViewModel";

  static TopUpViewModel keepFieldType;
}
