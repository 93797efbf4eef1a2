package pl.pridaria.app.feature.history;

/**
 * Holds the class name of {@link HistoryViewModel}, used as a lazy map key.
 */
public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the fully qualified class name exactly, or the lazy key lookup misses.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.history.HistoryViewModel";

  /**
   * Never assigned; the field's type keeps HistoryViewModel referenced.
   */
  static HistoryViewModel keepFieldType = null;
}
