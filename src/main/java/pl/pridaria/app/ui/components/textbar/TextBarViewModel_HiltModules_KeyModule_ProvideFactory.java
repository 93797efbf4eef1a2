/*
 * Stateless Boolean provider whose get() boxes the result of
 * TextBarViewModel_HiltModules.KeyModule.provide, which is true.
 */
package pl.pridaria.app.ui.components.textbar;

import dagger.internal.Provider;

public final class TextBarViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first initialized by this call.
   */
  public static TextBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TextBarViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TextBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextBarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
