/*
 * Groups two nested holders for VoucherSummaryViewModel. The abstract BindsModule declares the
 * view model as a ViewModel, and KeyModule's provide() always returns true.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import androidx.lifecycle.ViewModel;

public final class VoucherSummaryViewModel_HiltModules {
    private VoucherSummaryViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(
            VoucherSummaryViewModel vm
        );
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
