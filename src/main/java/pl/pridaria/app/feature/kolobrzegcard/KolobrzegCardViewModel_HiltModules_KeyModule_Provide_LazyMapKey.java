/*
 * Names the view model class by its full string name and keeps a typed field referring to it.
 */
package pl.pridaria.app.feature.kolobrzegcard;

public final class KolobrzegCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static KolobrzegCardViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.pridaria.app.feature.kolobrzegcard.KolobrzegCardViewModel";
}
