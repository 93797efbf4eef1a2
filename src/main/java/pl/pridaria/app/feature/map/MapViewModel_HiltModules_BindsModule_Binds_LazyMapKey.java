package pl.pridaria.app.feature.map;

/**
 * Class key name used for the lazy map key, kept as a string.
 */
public final class MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal MapViewModel's fully qualified name, so renaming or moving that class requires
   * updating this text.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.map.MapViewModel";

  // Keeps a reference to the view model type.
  static MapViewModel keepFieldType;
}
