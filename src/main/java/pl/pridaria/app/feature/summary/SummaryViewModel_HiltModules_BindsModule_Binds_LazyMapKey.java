/*
 * Keeps SummaryViewModel's fully qualified class name as a string, with a static field typed to
 * that class.
 */
package pl.pridaria.app.feature.summary;

public final class SummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.summary.SummaryViewModel";

  static SummaryViewModel keepFieldType;
}
