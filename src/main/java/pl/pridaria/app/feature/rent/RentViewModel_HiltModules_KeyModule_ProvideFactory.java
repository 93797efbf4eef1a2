/*
 * Factory that exposes KeyModule.provide, which always yields true. create returns one shared
 * instance from the nested InstanceHolder class, which the JVM initializes on first access. get
 * boxes the result into a Boolean.
 */
package pl.pridaria.app.feature.rent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
