/*
 * Supplies the consents key flag by forwarding to
 * ConsentsViewModel_HiltModules.KeyModule.provide(). create() returns the single instance that the
 * nested InstanceHolder builds on first use.
 */
package pl.pridaria.app.feature.consents;

import dagger.internal.Provider;

/**
 * Provider for the consents key flag; get() always returns true.
 */
public final class ConsentsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Class initialisation of the holder runs only once, so every create() call returns this same
     * object.
     */
    static final ConsentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
