/*
 * Zero-argument callback that holds one Function0 and, on invoke, passes it to one of eleven
 * static helpers chosen by kind, returning that helper's result. Kinds 0 to 4 go to the add screen
 * classes, 5 to 9 to EditWarsawCardScreenKt, and 10 or any other value to the delete confirmation
 * dialog's dismiss helper.
 */
package pl.pridaria.app.feature.warsawcard;

import gg.Function0;

// Wraps a callback; kind selects which screen lambda forwards to it.
public final class WarsawCardWrappedSupplier implements Function0 {
	public final int kind;

	public final Function0 delegate;

	/**
	 * The delegate comes first and kind last, matching AddWarsawCardViewModelSupplier's argument
	 * order.
	 */
	public WarsawCardWrappedSupplier(Function0 delegate, int kind) {
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return AddWarsawCardScreenKt$AddWarsawCardScreen$2.invokeNavigationCallback(this.delegate);
			case 1:
				return AddWarsawCardScreenKt$AddWarsawCardScreen$3.invokeInfoCallback(this.delegate);
			case 2:
				return AddWarsawCardScreenKt.invokeInfoAction(this.delegate);
			case 3:
				return AddWarsawCardScreenKt.invokeMainScreenAction(this.delegate);
			case 4:
				return AddWarsawCardScreenKt.invokeSaveAction(this.delegate);
			case 5:
				return EditWarsawCardScreenKt.invokeSheetCallback(this.delegate);
			case 6:
				return EditWarsawCardScreenKt.invokeSheetDismissCallback(this.delegate);
			case 7:
				return EditWarsawCardScreenKt.invokeBackCallback(this.delegate);
			case 8:
				return EditWarsawCardScreenKt.invokeCloseCallback(this.delegate);
			case 9:
				return EditWarsawCardScreenKt.invokeDeleteCallback(this.delegate);
			default:
				return WarsawCardDeleteConfirmationDialogViewKt.invokeDismissCallback(this.delegate);
		}
	}
}
