/*
 * Provider of the KeyModule flag: get() boxes the boolean from provide(), which forwards to
 * AddWarsawCardViewModel_HiltModules.KeyModule.provide(), and create() returns one shared instance
 * that the nested InstanceHolder builds when INSTANCE is first read.
 */
package pl.pridaria.app.feature.warsawcard;

import dagger.internal.Provider;

public final class AddWarsawCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddWarsawCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddWarsawCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AddWarsawCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddWarsawCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
