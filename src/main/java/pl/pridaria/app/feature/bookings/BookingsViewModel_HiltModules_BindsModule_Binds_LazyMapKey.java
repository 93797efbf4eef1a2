/*
 * Stores the fully qualified BookingsViewModel class name as the key for the binds module.
 */
package pl.pridaria.app.feature.bookings;

public final class BookingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  public static String lazyClassKeyName = "pl.pridaria.app.feature.bookings.BookingsViewModel";

  static BookingsViewModel keepFieldType;
}
