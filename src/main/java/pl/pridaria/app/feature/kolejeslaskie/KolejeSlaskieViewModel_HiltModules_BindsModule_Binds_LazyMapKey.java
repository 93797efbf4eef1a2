package pl.pridaria.app.feature.kolejeslaskie;

/**
 * Holds the class name of {@link KolejeSlaskieViewModel}, used as a lazy map key.
 */
public final class KolejeSlaskieViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified class name exactly, or the lazy key lookup misses.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieViewModel";

  /**
   * Never assigned; the field's type keeps KolejeSlaskieViewModel referenced.
   */
  static KolejeSlaskieViewModel keepFieldType = null;
}
