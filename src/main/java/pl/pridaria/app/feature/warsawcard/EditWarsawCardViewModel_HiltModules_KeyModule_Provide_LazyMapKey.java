/*
 * Same string key as the binds variant, the EditWarsawCardViewModel class name, plus a static
 * field typed to it.
 */
package pl.pridaria.app.feature.warsawcard;

public final class EditWarsawCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.warsawcard.EditWarsawCardViewModel";

  static EditWarsawCardViewModel keepFieldType;
}
