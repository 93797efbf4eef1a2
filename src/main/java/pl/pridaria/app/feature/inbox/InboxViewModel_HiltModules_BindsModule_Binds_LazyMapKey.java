package pl.pridaria.app.feature.inbox;

/**
 * Holds the class name of {@link InboxViewModel}, used as a lazy map key.
 */
public final class InboxViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified class name exactly, or the lazy key lookup misses.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.inbox.InboxViewModel";

  /**
   * Never assigned; the field's type keeps InboxViewModel referenced.
   */
  static InboxViewModel keepFieldType = null;
}
