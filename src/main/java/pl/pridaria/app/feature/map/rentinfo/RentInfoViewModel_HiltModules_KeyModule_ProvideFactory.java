/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. get boxes the constant true that
 * provide returns, and create always hands back one shared instance.
 */
package pl.pridaria.app.feature.map.rentinfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance lives in InstanceHolder, so it is built when that holder class is first
    // initialized, on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RentInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
