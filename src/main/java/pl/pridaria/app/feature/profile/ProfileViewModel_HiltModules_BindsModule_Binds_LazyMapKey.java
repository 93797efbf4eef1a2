/*
 * Holds the ProfileViewModel class name as a string key, alongside a field typed ProfileViewModel.
 */
package pl.pridaria.app.feature.profile;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.profile.ProfileViewModel";

  static ProfileViewModel keepFieldType;
}
