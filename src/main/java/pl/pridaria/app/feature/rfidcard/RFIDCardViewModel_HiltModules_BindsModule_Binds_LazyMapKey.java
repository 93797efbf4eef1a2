package pl.pridaria.app.feature.rfidcard;

public final class RFIDCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The typed field keeps the view model class referenced next to its string key.
   */
  static RFIDCardViewModel keepFieldType;

  /**
   * Name of the view model class, used as the lazy class key.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.rfidcard.RFIDCardViewModel";
}
