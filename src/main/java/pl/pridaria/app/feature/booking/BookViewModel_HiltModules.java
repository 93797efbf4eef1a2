/*
 * Declares two nested holders whose private constructors prevent instantiation: BindsModule maps
 * BookViewModel to ViewModel through an abstract method, and KeyModule.provide() always returns
 * true.
 */
package pl.pridaria.app.feature.booking;

import androidx.lifecycle.ViewModel;

public final class BookViewModel_HiltModules {
  private BookViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BookViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
