/*
 * Exposes KolejeSlaskieViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean, so
 * get() always yields a boxed true. create returns the one instance held in InstanceHolder, built
 * when that holder class is first initialized.
 */
package pl.pridaria.app.feature.kolejeslaskie;

import dagger.internal.Factory;

public final class KolejeSlaskieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolejeSlaskieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KolejeSlaskieViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolejeSlaskieViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final KolejeSlaskieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolejeSlaskieViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
