/*
 * Keys the view model by its full class name; keepFieldType only references the type.
 */
package pl.pridaria.app.feature.lodzcard;

public final class LodzCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static LodzCardViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.pridaria.app.feature.lodzcard.LodzCardViewModel";
}
