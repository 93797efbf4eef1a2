/*
 * Stores the same class-name key as the binds module's counterpart, here for the key module.
 */
package pl.pridaria.app.feature.bookings;

public final class BookingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  public static String lazyClassKeyName = "pl.pridaria.app.feature.bookings.BookingsViewModel";

  static BookingsViewModel keepFieldType;
}
