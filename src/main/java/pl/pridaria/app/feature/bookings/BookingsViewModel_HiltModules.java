/*
 * Groups the two Hilt modules for BookingsViewModel: one binds it as a ViewModel, and the other
 * supplies its key flag.
 */
package pl.pridaria.app.feature.bookings;

import androidx.lifecycle.ViewModel;

public final class BookingsViewModel_HiltModules {
  private BookingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BookingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
