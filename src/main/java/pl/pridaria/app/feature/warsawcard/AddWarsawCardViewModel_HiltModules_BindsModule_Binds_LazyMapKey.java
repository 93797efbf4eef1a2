/*
 * Keeps the AddWarsawCardViewModel class name as a string key and a static field of that type.
 */
package pl.pridaria.app.feature.warsawcard;

public final class AddWarsawCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.warsawcard.AddWarsawCardViewModel";

  static AddWarsawCardViewModel keepFieldType;
}
