/*
 * Factory that exposes KeyModule.provide, which always yields true. create returns one shared
 * instance held by the nested InstanceHolder class. The JVM builds that instance when
 * InstanceHolder is first initialized. get boxes the boolean into a Boolean.
 */
package pl.pridaria.app.feature.registration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistrationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
