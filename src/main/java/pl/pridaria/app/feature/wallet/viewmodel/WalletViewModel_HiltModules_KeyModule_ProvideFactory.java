/*
 * Forwards to WalletViewModel_HiltModules.KeyModule, whose provide() returns true unconditionally,
 * and get() returns that value boxed. The nested holder's static field is initialized on first use
 * of create(), giving one lazily built instance that all callers share.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import m7.d_2;

/**
 * A {@link d_2} for <b>boolean</b> that returns the result of invoking {@link
 * WalletViewModel_HiltModules.KeyModule#provide()}.
 */
public final class WalletViewModel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
