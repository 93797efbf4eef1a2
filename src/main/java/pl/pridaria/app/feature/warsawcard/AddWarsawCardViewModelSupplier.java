/*
 * Zero-argument callback bound to one AddWarsawCardViewModel, where kind picks the call made on
 * invoke: 0 runs addCard, 1 runs closeScreen, and any other value falls through to goBackInScreen.
 */
package pl.pridaria.app.feature.warsawcard;

import gg.Function0;

public final class AddWarsawCardViewModelSupplier implements Function0 {
	public final int kind;

	public final AddWarsawCardViewModel viewModel;

	public AddWarsawCardViewModelSupplier(AddWarsawCardViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return AddWarsawCardScreenKt$AddWarsawCardScreen$3.addCard(this.viewModel);
			case 1:
				return AddWarsawCardScreenKt$AddWarsawCardScreen$3.closeScreen(this.viewModel);
			default:
				return AddWarsawCardScreenKt.goBackInScreen(this.viewModel);
		}
	}
}
