/*
 * Zero-argument callback that passes its stored screenState and navController together to one of
 * three sheet launchers: kinds 0 and 1 go to AddWarsawCardScreenKt, any other value to
 * EditWarsawCardScreenKt.
 */
package pl.pridaria.app.feature.warsawcard;

import gg.Function0;

import sg.y_2;

import v3.r1_2;

public final class WarsawCardSupplierDispatcher implements Function0 {
	public final int kind;

	public final y_2 screenState;

	public final r1_2 navController;

	/**
	 * Unlike the sibling callbacks in this package, kind is the first constructor parameter here.
	 */
	public WarsawCardSupplierDispatcher(int kind, y_2 screenState, r1_2 navController) {
		this.kind = kind;
		this.screenState = screenState;
		this.navController = navController;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return AddWarsawCardScreenKt.launchCloseSheet(this.screenState, this.navController);
			case 1:
				return AddWarsawCardScreenKt.launchOpenSheet(this.screenState, this.navController);
			default:
				return EditWarsawCardScreenKt.launchCloseSheet(this.screenState, this.navController);
		}
	}
}
