/*
 * Supplies the boolean from the voucher summary key module's provide(), both statically and boxed
 * through get(), while create() returns one shared instance that InstanceHolder builds lazily on
 * first access.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import m7.d_2;

public final class VoucherSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoucherSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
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
