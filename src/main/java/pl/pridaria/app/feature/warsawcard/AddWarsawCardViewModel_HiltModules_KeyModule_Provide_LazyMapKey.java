/*
 * Same string key as the binds variant, the AddWarsawCardViewModel class name, plus a static field
 * typed to it.
 */
package pl.pridaria.app.feature.warsawcard;

public final class AddWarsawCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.warsawcard.AddWarsawCardViewModel";

  static AddWarsawCardViewModel keepFieldType;
}
