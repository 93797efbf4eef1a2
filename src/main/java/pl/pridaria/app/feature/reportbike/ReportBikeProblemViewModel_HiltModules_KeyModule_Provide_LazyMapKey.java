/*
 * Holds the same class-name key string for the KeyModule provide binding, with a field of the
 * ViewModel type.
 */
package pl.pridaria.app.feature.reportbike;

public final class ReportBikeProblemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.reportbike.ReportBikeProblemViewModel";

  static ReportBikeProblemViewModel keepFieldType;
}
