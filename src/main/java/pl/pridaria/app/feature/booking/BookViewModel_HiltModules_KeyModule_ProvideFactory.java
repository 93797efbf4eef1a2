/*
 * Supplies the boxed result of KeyModule.provide(), which is always true, through one shared
 * instance.
 */
package pl.pridaria.app.feature.booking;

import dagger.internal.Factory;

public final class BookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class, and so creates INSTANCE, once, on first access such as
   * the first create() call.
   */
  public static final class InstanceHolder {
    static final BookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
