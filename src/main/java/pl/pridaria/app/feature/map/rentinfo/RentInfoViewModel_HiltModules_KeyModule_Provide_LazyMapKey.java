/*
 * Keeps the same class-name string key as the binds-module key holder, this time for the key
 * module's provide entry.
 */
package pl.pridaria.app.feature.map.rentinfo;

public final class RentInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.pridaria.app.feature.map.rentinfo.RentInfoViewModel";
}
