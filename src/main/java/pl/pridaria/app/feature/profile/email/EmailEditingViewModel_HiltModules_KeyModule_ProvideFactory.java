/*
 * Exposes KeyModule.provide as a factory. provide returns its result, which is true, and get boxes
 * that result to Boolean. create always returns one shared factory, which is built the first time
 * InstanceHolder is accessed.
 */
package pl.pridaria.app.feature.profile.email;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailEditingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailEditingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailEditingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EmailEditingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailEditingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
