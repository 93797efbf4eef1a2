/*
 * Groups two nested holders for AddPaymentCardViewModel. BindsModule is abstract and declares the
 * view model as a ViewModel, and KeyModule's provide() always returns true.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AddPaymentCardViewModel_HiltModules {
    private AddPaymentCardViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(
            AddPaymentCardViewModel vm
        );
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
