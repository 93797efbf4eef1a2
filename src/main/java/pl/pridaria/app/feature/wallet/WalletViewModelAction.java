/*
 * Binds a WalletViewModel to an action index so that one no-argument callable type can stand for
 * seven wallet screen callbacks. invoke picks the WalletScreenKt method by that index and returns
 * its result.
 */
package pl.pridaria.app.feature.wallet;

import gg.a_2;

public final class WalletViewModelAction implements a_2 {
    public final int action;
    public final WalletViewModel viewModel;

    public WalletViewModelAction(WalletViewModel walletViewModel, int action) {
        this.action = action;
        this.viewModel = walletViewModel;
    }

    // Dispatches to the wallet screen callback selected by the action index
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return WalletScreenKt.navigateToHistory(this.viewModel);
            case 1:
                return WalletScreenKt.onCloseTransactionDetails(this.viewModel);
            case 2:
                return WalletScreenKt.navigateBack(this.viewModel);
            case 3:
                return WalletScreenKt.navigateToAddPaymentCard(this.viewModel);
            case 4:
                return WalletScreenKt.navigateToTopUp(this.viewModel);
            case 5:
                return WalletScreenKt.navigateToVoucher(this.viewModel);
            // Any index outside 0 to 5 lands here, negatives included, so both 6 and -1 call
            // navigateToSubscriptions.
            default:
                return WalletScreenKt.navigateToSubscriptions(this.viewModel);
        }
    }
}
