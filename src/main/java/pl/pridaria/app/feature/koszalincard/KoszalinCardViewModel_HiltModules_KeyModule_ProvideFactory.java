/*
 * Exposes KeyModule's true result as a Factory of Boolean. One shared instance of this factory is
 * held in a nested holder class.
 */
package pl.pridaria.app.feature.koszalincard;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoszalinCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide is boxed to Boolean on return.
    return provide();
  }

  public static KoszalinCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so INSTANCE is created once and every create
    // call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KoszalinCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final KoszalinCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KoszalinCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
