package pl.pridaria.app.feature.booking;

public final class BookViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds a field typed BookViewModel so the class reference stays alive even though the field is
   * never assigned here.
   */
  static BookViewModel keepFieldType;

  /**
   * This field has a value of the attached class's qualified name.
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.booking.BookViewModel";
}
