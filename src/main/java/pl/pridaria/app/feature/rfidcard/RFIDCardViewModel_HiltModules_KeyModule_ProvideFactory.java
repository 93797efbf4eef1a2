/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so get always yields true. create
 * returns one shared instance held in InstanceHolder, created by the JVM the first time that
 * holder class is used.
 */
package pl.pridaria.app.feature.rfidcard;

import dagger.internal.Factory;

public final class RFIDCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RFIDCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RFIDCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RFIDCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RFIDCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
