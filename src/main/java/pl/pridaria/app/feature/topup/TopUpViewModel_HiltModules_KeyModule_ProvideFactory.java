/*
 * Supplies KeyModule's value through Dagger's Factory: get() boxes the true returned by
 * TopUpViewModel_HiltModules.KeyModule.provide().
 */
package pl.pridaria.app.feature.topup;

import dagger.internal.Factory;

public final class TopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the JVM builds it when InstanceHolder is first initialized, so
    // no locking is needed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopUpViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
