/*
 * Provider of the boolean from EditWarsawCardViewModel_HiltModules.KeyModule.provide, boxed by
 * get(); create() hands out one shared instance, which the nested InstanceHolder builds when its
 * INSTANCE field is first read.
 */
package pl.pridaria.app.feature.warsawcard;

import dagger.internal.Provider;

public final class EditWarsawCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditWarsawCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditWarsawCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditWarsawCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditWarsawCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
