/*
 * Groups two nested holders for TransactionHistoryViewModel. The abstract BindsModule declares the
 * view model as a ViewModel, and KeyModule's provide() always returns true.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import androidx.lifecycle.ViewModel;

public final class TransactionHistoryViewModel_HiltModules {
    private TransactionHistoryViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(
            TransactionHistoryViewModel vm
        );
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
