/*
 * Supplies the constant true from ContactCenterViewModel_HiltModules.KeyModule.provide through a
 * factory whose one shared instance lives in a lazily initialized holder class. get boxes the
 * result as a Boolean.
 */
package pl.pridaria.app.feature.contactcenter;

import dagger.internal.Factory;

public final class ContactCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call. The JVM initializes InstanceHolder on first access,
   * so the instance is created once without explicit synchronization.
   */
  public static ContactCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ContactCenterViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactCenterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ContactCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
