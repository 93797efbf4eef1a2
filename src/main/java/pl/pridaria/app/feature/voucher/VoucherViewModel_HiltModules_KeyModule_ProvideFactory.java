/*
 * Supplies the boolean from VoucherViewModel_HiltModules.KeyModule.provide, which is always true,
 * as a Factory<Boolean>.
 */
package pl.pridaria.app.feature.voucher;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide, so get and provide always yield the same value.
    return provide();
  }

  // Returns one shared instance; the JVM initializes InstanceHolder on first access, so INSTANCE
  // is created once, lazily and thread-safely.
  public static VoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoucherViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
