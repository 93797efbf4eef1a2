package pl.pridaria.app.navigation;

import id.e;

import pf.d_2;

@SuppressWarnings("ALL")
public final class NavigationModule_NavigatorFactory implements d_2 {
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

  public static Navigator navigator(NavigationModule instance) {
    Navigator navigator = instance.navigator();
    // The result goes through e.m before it is handed out; nothing else is done with it here.
    e.m(navigator);
    return navigator;
  }
}
