package pl.pridaria.app.feature.consents;

/**
 * A type-safe key to identify the ViewModel "pl.pridaria.app.feature.consents.ConsentsViewModel" in Hilt internal
 * generated code.
 */
public final class ConsentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The map key naming the view model class "pl.pridaria.app.feature.consents.ConsentsViewModel".
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.consents.ConsentsViewModel";

  /**
   * Static reference keeping ConsentsViewModel linked to this key class; never assigned here.
   */
  static ConsentsViewModel keepFieldType;
}
