/*
 * One-argument callback bound to a PridariaViewModel that kind routes to a card type selection on
 * the add screen, an add result, or a delete result.
 */
package pl.pridaria.app.feature.warsawcard;

import pl.pridaria.api.model.VarsovianCardType;
import pl.pridaria.app.ui.PridariaViewModel;

import gg.Function1;

import sf.n;

public final class WarsawCardModelFunction1 implements Function1 {
	public final int kind;

	public final PridariaViewModel model;

	public WarsawCardModelFunction1(PridariaViewModel model, int kind) {
		this.kind = kind;
		this.model = model;
	}

	@Override
	public final Object invoke(Object arg) {
		// Each branch casts model, so it must be an AddWarsawCardViewModel for kinds 0 and 1 and
		// an EditWarsawCardViewModel for any other value.
		switch (this.kind) {
			case 0:
				return AddWarsawCardScreenKt$AddWarsawCardScreen$3.selectCardType(
					(AddWarsawCardViewModel)this.model, (VarsovianCardType)arg);
			case 1:
				return AddWarsawCardViewModel.handleAddResult(
					(AddWarsawCardViewModel)this.model, (n)arg);
			default:
				return EditWarsawCardViewModel.handleDeleteResult(
					(EditWarsawCardViewModel)this.model, (n)arg);
		}
	}
}
