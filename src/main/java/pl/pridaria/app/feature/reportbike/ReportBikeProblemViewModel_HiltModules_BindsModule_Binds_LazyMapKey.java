/*
 * Keeps the ViewModel's fully qualified class name as a lazy map key string, next to a static
 * field of the ViewModel type.
 */
package pl.pridaria.app.feature.reportbike;

public final class ReportBikeProblemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.pridaria.app.feature.reportbike.ReportBikeProblemViewModel";

  static ReportBikeProblemViewModel keepFieldType;
}
