/*
 * Casts its argument to VarsovianCardType before branching, so any other type throws whatever the
 * kind, then passes it to ignoreCardTypeSelection for kind 0 or ignoreCardType otherwise.
 */
package pl.pridaria.app.feature.warsawcard;

import pl.pridaria.api.model.VarsovianCardType;

import gg.Function1;

public final class WarsawCardTypeFunction implements Function1 {
	public final int kind;

	public WarsawCardTypeFunction(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object arg) {
		int currentKind = this.kind;
		VarsovianCardType it = (VarsovianCardType)arg;
		switch (currentKind) {
			case 0:
				return ComposableSingletons$AddWarsawCardScreenKt$2.ignoreCardTypeSelection(it);
			default:
				return ComposableSingletons$AddWarsawCardScreenKt$3.ignoreCardType(it);
		}
	}
}
