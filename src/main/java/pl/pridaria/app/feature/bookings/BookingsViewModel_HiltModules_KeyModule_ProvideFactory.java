/*
 * Dagger factory for the key module's flag. get() boxes KeyModule.provide(), which always returns
 * true, and create() returns one shared instance.
 */
package pl.pridaria.app.feature.bookings;

import dagger.internal.Factory;

public final class BookingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BookingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
