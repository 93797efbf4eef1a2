/*
 * Names the view model class by its full string name and keeps a typed field referring to it.
 */
package pl.pridaria.app.feature.koszalincard;

public final class KoszalinCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KoszalinCardViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.pridaria.app.feature.koszalincard.KoszalinCardViewModel";
}
