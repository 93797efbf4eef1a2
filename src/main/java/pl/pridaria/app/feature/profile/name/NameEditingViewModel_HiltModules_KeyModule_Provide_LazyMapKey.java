/*
 * Holds the view model's qualified class name as a string key, plus an unassigned field of that
 * type.
 */
package pl.pridaria.app.feature.profile.name;

public final class NameEditingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.profile.name.NameEditingViewModel";

  static NameEditingViewModel keepFieldType;
}
