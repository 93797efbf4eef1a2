/*
 * Pairs a WalletViewModel with an action index so that one single-argument callable type can serve
 * six handlers: two in WalletScreenKt and four in WalletViewModel. invoke casts its argument to
 * the type the chosen handler takes.
 */
package pl.pridaria.app.feature.wallet;

import gg.c_2;

import pl.pridaria.app.feature.transactionhistory.data.Transaction;

import sf.n;

public final class WalletViewModelArgAction implements c_2 {
    public final int action;
    public final WalletViewModel viewModel;

    public WalletViewModelArgAction(WalletViewModel walletViewModel, int action) {
        this.action = action;
        this.viewModel = walletViewModel;
    }

    // Dispatches the argument to the callback selected by the action index
    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return WalletScreenKt.onLinkClick(this.viewModel, (String) obj);
            case 1:
                return WalletScreenKt.onTransactionClick(this.viewModel, (Transaction) obj);
            case 2:
                return WalletViewModel.handleWalletState(this.viewModel, (n) obj);
            case 3:
                return WalletViewModel.handleWalletAd(this.viewModel, (n) obj);
            case 4:
                return WalletViewModel.handleLoginKeyCheck(this.viewModel, (n) obj);
            // Any index other than 0 to 4 lands here. An argument of the wrong type for the chosen
            // case throws ClassCastException, for example a String passed with action 1.
            default:
                return WalletViewModel.handleRemoteConfig(this.viewModel, (n) obj);
        }
    }
}
