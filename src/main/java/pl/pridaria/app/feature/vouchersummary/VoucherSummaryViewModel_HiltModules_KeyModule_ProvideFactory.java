/*
 * Supplies the boolean from VoucherSummaryViewModel_HiltModules.KeyModule.provide, which is always
 * true, as a Factory<Boolean>.
 */
package pl.pridaria.app.feature.vouchersummary;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VoucherSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide, so get and provide always give the same value.
    return provide();
  }

  public static VoucherSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the JVM initializes InstanceHolder on first access, so INSTANCE
    // is made once, lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoucherSummaryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VoucherSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherSummaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
