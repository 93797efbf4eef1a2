package pl.pridaria.app.ui.components.textbar;

/**
 * Keeps the key as a plain string instead of a Class literal.
 */
public final class TextBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name used as the map key.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.ui.components.textbar.TextBarViewModel";

  /**
   * Unused; only its type is referenced.
   */
  static TextBarViewModel keepFieldType;
}
