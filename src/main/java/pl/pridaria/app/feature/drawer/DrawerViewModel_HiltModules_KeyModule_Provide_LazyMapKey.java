/*
 * Exposes the fully qualified class name of DrawerViewModel through the public static string
 * lazyClassKeyName.
 */
package pl.pridaria.app.feature.drawer;

public final class DrawerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DrawerViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.pridaria.app.feature.drawer.DrawerViewModel";
}
