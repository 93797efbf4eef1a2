package pl.pridaria.app.feature.map;

/**
 * Carries the same key name as the BindsModule key, so both refer to one entry.
 */
public final class MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to MapViewModel's fully qualified name and to the BindsModule key string.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.map.MapViewModel";

  // Keeps a reference to the view model type.
  static MapViewModel keepFieldType;
}
