/*
 * Holds the view model's qualified class name as a string key, plus an unassigned field of that
 * type.
 */
package pl.pridaria.app.feature.profile.pesel;

public final class PeselEditingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.profile.pesel.PeselEditingViewModel";

  static PeselEditingViewModel keepFieldType;
}
