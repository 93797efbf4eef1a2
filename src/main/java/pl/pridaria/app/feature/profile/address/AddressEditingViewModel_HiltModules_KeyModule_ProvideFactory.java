/*
 * Exposes KeyModule.provide as a Dagger Factory. Through a single shared instance, get always
 * returns the boxed value true.
 */
package pl.pridaria.app.feature.profile.address;

import dagger.internal.Factory;

public final class AddressEditingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressEditingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance. The JVM initializes the holder class on its first access,
    // so the instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressEditingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AddressEditingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressEditingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
