/*
 * Dagger factory that gets a Navigator from a NavigationModule instance and rejects a null result
 * before handing it out.
 */
package pl.pridaria.app.navigation;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class NavigationModule_NavigatorFactory implements Factory {
  private final NavigationModule module;

  public NavigationModule_NavigatorFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return navigator(module);
  }

  public static NavigationModule_NavigatorFactory create(NavigationModule module) {
    return new NavigationModule_NavigatorFactory(module);
  }

  /**
   * Both get() and callers that already hold a module use this method; because the module method
   * constructs the Navigator, each call yields a new Navigator.
   */
  public static Navigator navigator(NavigationModule instance) {
    Navigator navigator = instance.navigator();
    Preconditions.checkNotNullFromProvides(navigator);
    return navigator;
  }
}
