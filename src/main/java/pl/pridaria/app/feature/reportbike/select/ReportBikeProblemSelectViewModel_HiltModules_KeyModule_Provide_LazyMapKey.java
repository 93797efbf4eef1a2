package pl.pridaria.app.feature.reportbike.select;

public final class ReportBikeProblemSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed field keeps the view model class referenced next to its string key.
   */
  static ReportBikeProblemSelectViewModel keepFieldType;

  /**
   * Name of the view model class, used as the lazy class key.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectViewModel";
}
