/*
 * Exposes KeyModule.provide as a factory. get boxes provide's constant true into a Boolean. create
 * always returns one shared factory, which is created on first access to InstanceHolder.
 */
package pl.pridaria.app.feature.profile.name;

import dagger.internal.Factory;

public final class NameEditingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NameEditingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NameEditingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final NameEditingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NameEditingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
