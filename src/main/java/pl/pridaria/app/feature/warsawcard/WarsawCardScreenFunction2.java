/*
 * Two-argument callback that re-runs one of three composables with values captured at
 * construction: kind 0 calls EditWarsawCardScreenKt.replayMainScreen, kind 1
 * ClickableKt.recomposeClickable, and kind 2 InputFieldKt.recomposeInputField. invoke casts the
 * four Object slots back to the types its constructor stored, so slot contents match kind only
 * when objects come from these constructors. Both stored int flags are passed ahead of the
 * Composer and changed value of each call.
 */
package pl.pridaria.app.feature.warsawcard;

import m4.q_2;

import app.tasks.Composer;

import pl.pridaria.app.feature.warsawcard.data.WarsawCard;
import pl.pridaria.app.ui.components.ClickableKt;
import pl.pridaria.app.ui.components.input.InputFieldKt;
import pl.pridaria.app.ui.components.input.InputFieldState;

import gg.Function0;
import gg.Function2;

import q3.w0_2;

// Recomposition lambda shared by three composables; each constructor fixes kind and fills the slots it needs.
public final class WarsawCardScreenFunction2 implements Function2 {
	/**
	 * Slots arg0 to arg3 are typed Object because what they hold depends on kind; each constructor
	 * shows what goes where.
	 */
	public final Object arg0;

	public final int changedBits;

	public final Object arg1;

	public final int changedBitsAlt;

	public final Object arg2;

	public final Object arg3;

	public final int kind;

	public WarsawCardScreenFunction2(
		Function0 arg0, Function0 arg1, WarsawCard arg2, Function0 arg3, int changedBits,
		int changedBitsAlt
	) {
		this.kind = 0;
		this.arg0 = arg0;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.changedBits = changedBits;
		this.changedBitsAlt = changedBitsAlt;
	}

	/**
	 * Overload resolution picks this kind 2 constructor from the Integer, Integer,
	 * InputFieldState, w0_2 argument types; the third parameter lands in arg3 and the fourth in
	 * arg2.
	 */
	public WarsawCardScreenFunction2(
		Integer arg0,
		Integer arg1,
		InputFieldState arg3,
		w0_2 arg2,
		int changedBits,
		int changedBitsAlt
	) {
		this.kind = 2;
		this.arg0 = arg0;
		this.arg1 = arg1;
		this.arg3 = arg3;
		this.arg2 = arg2;
		this.changedBits = changedBits;
		this.changedBitsAlt = changedBitsAlt;
	}

	/**
	 * Kind 1: the first parameter, of type q_2, is stored in arg3, so callers pass it first even
	 * though invoke reads it from the last slot.
	 */
	public WarsawCardScreenFunction2(
		q_2 arg3,
		Function0 arg0,
		Function0 arg1,
		Function2 arg2,
		int changedBits,
		int changedBitsAlt
	) {
		this.kind = 1;
		this.arg3 = arg3;
		this.arg0 = arg0;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.changedBits = changedBits;
		this.changedBitsAlt = changedBitsAlt;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (this.kind) {
			case 0: {
				Function0 onFirst = (Function0)this.arg0;
				Function0 onSecond = (Function0)this.arg1;
				WarsawCard card = (WarsawCard)this.arg2;
				Function0 onThird = (Function0)this.arg3;
				Composer composer = (Composer)composerArg;
				int changed = (Integer)changedArg;
				return
					EditWarsawCardScreenKt.replayMainScreen(
						onFirst, onSecond, card, onThird, this.changedBits, this.changedBitsAlt, composer, changed);
			}
			case 1: {
				q_2 modifier = (q_2)this.arg3;
				Function0 onClick = (Function0)this.arg0;
				Function0 onSecondClick = (Function0)this.arg1;
				Function2 content = (Function2)this.arg2;
				Composer composer = (Composer)composerArg;
				int changed = (Integer)changedArg;
				return ClickableKt.recomposeClickable(modifier, onClick, onSecondClick, content, this.changedBits, this.changedBitsAlt, composer,
					changed);
			}
			default: {
				Integer firstValue = (Integer)this.arg0;
				Integer secondValue = (Integer)this.arg1;
				InputFieldState state = (InputFieldState)this.arg3;
				w0_2 options = (w0_2)this.arg2;
				Composer composer = (Composer)composerArg;
				int changed = (Integer)changedArg;
				return
					InputFieldKt.recomposeInputField(firstValue, secondValue, state, options, this.changedBits, this.changedBitsAlt, composer,
						changed);
			}
		}
	}
}
