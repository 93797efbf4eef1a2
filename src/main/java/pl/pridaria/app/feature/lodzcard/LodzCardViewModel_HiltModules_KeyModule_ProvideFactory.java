/*
 * Supplies KeyModule's true value as a boxed Boolean through the Factory interface. create returns
 * one shared instance, kept in InstanceHolder, so it is built on the first use of that holder
 * class.
 */
package pl.pridaria.app.feature.lodzcard;

import dagger.internal.Factory;

public final class LodzCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LodzCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LodzCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LodzCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LodzCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
