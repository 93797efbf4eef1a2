/*
 * Stores SummaryViewModel's fully qualified class name as a string key, plus a static field of
 * that type.
 */
package pl.pridaria.app.feature.summary;

public final class SummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.summary.SummaryViewModel";

  static SummaryViewModel keepFieldType;
}
