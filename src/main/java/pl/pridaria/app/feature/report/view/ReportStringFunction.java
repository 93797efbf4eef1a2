/*
 * Adapts text edits from the address and number fields into one Function1 type. Each instance
 * holds an AddressEditingState and passes it, with the new String, to the updater chosen by kind.
 */
package pl.pridaria.app.feature.report.view;

import functions.Function1;

import app.tasks.AddressEditingState;

// One text-change callback object for several fields; kind picks which one runs.
public final class ReportStringFunction implements Function1 {
    public final int kind;
    public final AddressEditingState state;

    public ReportStringFunction(AddressEditingState addressEditingState, int i) {
        this.kind = i;
        this.state = addressEditingState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.onStreetChanged(this.state, (String) value);
            case 1:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.onHouseNumberChanged(this.state, (String) value);
            case 2:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.onCityChanged(this.state, (String) value);
            case 3:
                return NumberInputViewKt.updateNumber(this.state, (String) value);
            default:
                return ProblemMessageViewKt.onCategoryTextChanged(this.state, (String) value);
        }
    }
}
