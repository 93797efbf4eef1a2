/*
 * Binds a callback and an e1_2 state to an index so one class serves two no-argument actions.
 * Index 0 forwards both to notifyNumberChanged, and any other index forwards them to
 * onReportButtonClick.
 */
package pl.pridaria.app.feature.report.view;

import app.tasks.e1_2;

public final class NumberOrMessageAction implements gg.a_2 {
    public final int index;
    public final gg.c_2 callback;
    public final e1_2 state;

    public NumberOrMessageAction(gg.c_2 callback, e1_2 state, int index) {
        this.index = index;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                return NumberInputViewKt.notifyNumberChanged(this.callback, this.state);
            default:
                return ProblemMessageViewKt.onReportButtonClick(this.callback, this.state);
        }
    }
}
