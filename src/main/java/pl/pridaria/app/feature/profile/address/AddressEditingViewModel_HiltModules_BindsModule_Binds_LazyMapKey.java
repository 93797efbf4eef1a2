/*
 * Holds the AddressEditingViewModel class name as a string key, plus a field typed
 * AddressEditingViewModel.
 */
package pl.pridaria.app.feature.profile.address;

public final class AddressEditingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.profile.address.AddressEditingViewModel";

  static AddressEditingViewModel keepFieldType;
}
