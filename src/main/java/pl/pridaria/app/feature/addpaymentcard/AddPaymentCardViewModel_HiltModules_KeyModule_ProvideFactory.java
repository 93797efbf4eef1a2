/*
 * Exposes KeyModule.provide through a factory: create returns one shared instance held in
 * InstanceHolder, and get returns provide's result, which is always true.
 */
package pl.pridaria.app.feature.addpaymentcard;

import dagger.internal.Factory;

public final class AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to Boolean.
    return provide();
  }

  public static AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPaymentCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
