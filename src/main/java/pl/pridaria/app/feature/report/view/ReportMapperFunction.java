/*
 * Adapts focus changes of the report fields into one Function1 type. Each instance holds a
 * FocusRequester and hands it, together with the incoming FocusState, to the handler chosen by
 * kind.
 */
package pl.pridaria.app.feature.report.view;

import focus.FocusState;

import functions.Function1;

import input.FocusRequester;

// One focus-change callback object for several fields; kind picks which one runs.
public final class ReportMapperFunction implements Function1 {
    public final FocusRequester focusRequester;
    public final int kind;

    public ReportMapperFunction(FocusRequester focusRequester, int i) {
        this.kind = i;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.onStreetFocusChanged(this.focusRequester, (FocusState) value);
            case 1:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.onHouseNumberFocusChanged(this.focusRequester, (FocusState) value);
            case 2:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.onCityFocusChanged(this.focusRequester, (FocusState) value);
            case 3:
                return NumberInputViewKt.clearFocus(this.focusRequester, (FocusState) value);
            // Every kind outside 0 to 3, negative values included, reaches the keyboard-done
            // handler.
            default:
                return ProblemMessageViewKt.onKeyboardDone(this.focusRequester, (FocusState) value);
        }
    }
}
