/*
 * Delegates to VoucherViewModel_HiltModules.KeyModule, so its value is always true, and get()
 * boxes that result. create() never allocates: it returns the one instance the holder class builds
 * when first loaded, so every caller shares it.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import m7.d_2;

/**
 * A {@link d_2} for <b>boolean</b> that returns the result of invoking {@link
 * VoucherViewModel_HiltModules.KeyModule#provide()}.
 */
public final class VoucherViewModel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public Boolean get() {
    return provide();
  }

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
