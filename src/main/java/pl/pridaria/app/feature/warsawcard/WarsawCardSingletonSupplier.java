/*
 * Stateless zero-argument callback whose kind, fixed at construction, picks one of eleven static
 * helpers on the add screen, edit screen and delete confirmation dialog classes; invoke returns
 * that helper's result.
 */
package pl.pridaria.app.feature.warsawcard;

import gg.Function0;

public final class WarsawCardSingletonSupplier implements Function0 {
	public final int kind;

	public WarsawCardSingletonSupplier(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 to 4 reach ComposableSingletons holder classes, 5 to 8 AddWarsawCardScreenKt,
		// and 9 plus every other value EditWarsawCardScreenKt.
		switch (this.kind) {
			case 0:
				return ComposableSingletons$AddWarsawCardScreenKt$2.emptyCloseAction();
			case 1:
				return ComposableSingletons$EditWarsawCardScreenKt$1.emptyDeleteAction();
			case 2:
				return ComposableSingletons$EditWarsawCardScreenKt$1.emptyBackAction();
			case 3:
				return ComposableSingletons$WarsawCardDeleteConfirmationDialogViewKt$2.emptyConfirmAction();
			case 4:
				return ComposableSingletons$WarsawCardDeleteConfirmationDialogViewKt$2.emptyDismissAction();
			case 5:
				return AddWarsawCardScreenKt.emptyLegendAction();
			case 6:
				return AddWarsawCardScreenKt.emptySecondaryAction();
			case 7:
				return AddWarsawCardScreenKt.emptyCardNumberAction();
			case 8:
				return AddWarsawCardScreenKt.emptyMainScreenAction();
			case 9:
				return EditWarsawCardScreenKt.noOpAction();
			default:
				return EditWarsawCardScreenKt.noOpDismiss();
		}
	}
}
