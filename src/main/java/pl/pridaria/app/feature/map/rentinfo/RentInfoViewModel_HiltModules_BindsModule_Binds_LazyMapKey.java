/*
 * Holds RentInfoViewModel's fully qualified class name as a string key, beside a static field
 * typed with that class.
 */
package pl.pridaria.app.feature.map.rentinfo;

public final class RentInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.pridaria.app.feature.map.rentinfo.RentInfoViewModel";
}
