/*
 * Exposes KeyModule.provide as a factory. get boxes provide's constant true into a Boolean. create
 * always returns one shared factory, which is built on first access to InstanceHolder.
 */
package pl.pridaria.app.feature.profile.pesel;

import dagger.internal.Factory;

public final class PeselEditingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PeselEditingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PeselEditingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PeselEditingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeselEditingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
