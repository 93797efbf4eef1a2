/*
 * Holds the view model's qualified class name as a string key, plus an unassigned field of that
 * type.
 */
package pl.pridaria.app.feature.profile.email;

public final class EmailEditingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.profile.email.EmailEditingViewModel";

  static EmailEditingViewModel keepFieldType;
}
