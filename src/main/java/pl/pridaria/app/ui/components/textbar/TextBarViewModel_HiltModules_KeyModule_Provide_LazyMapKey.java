package pl.pridaria.app.ui.components.textbar;

/**
 * Same key string as the binds module, so both entries share one key.
 */
public final class TextBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name used as the map key.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.ui.components.textbar.TextBarViewModel";

  /**
   * Unused; only its type is referenced.
   */
  static TextBarViewModel keepFieldType;
}
