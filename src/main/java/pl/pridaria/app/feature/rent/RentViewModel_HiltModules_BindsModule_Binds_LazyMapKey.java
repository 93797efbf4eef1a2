package pl.pridaria.app.feature.rent;

/**
 * Stores RentViewModel's qualified class name as a string, plus a static field of that type.
 */
public final class RentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.rent.RentViewModel";

  static RentViewModel keepFieldType;
}
