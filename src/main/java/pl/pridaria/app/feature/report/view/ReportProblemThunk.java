/*
 * Wraps a no-argument report action around one captured target whose expected type depends on
 * kind.
 */
package pl.pridaria.app.feature.report.view;

import functions.Function0;

import pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel;

import uistate.ReportState;

// One callback object for several screen lambdas; kind picks which one runs.
public final class ReportProblemThunk implements Function0 {
    public final int kind;
    /**
     * Holds a ReportProblemViewModel for kinds 0 and 1, and a ReportState for any other kind,
     * which is passed to readReportState.
     */
    public final Object target;

    public ReportProblemThunk(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only this switch ties kind to the target type, so a target of the wrong type for its
        // kind fails at the cast.
        switch (this.kind) {
            case 0:
                return ReportProblemScreenKt$ReportProblemScreen$3$1$1.onNavigateBack((ReportProblemViewModel) this.target);
            case 1:
                return ReportProblemScreenKt$ReportProblemScreen$3$2$2.onSubmitClick((ReportProblemViewModel) this.target);
            default:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$3.readReportState((ReportState) this.target);
        }
    }
}
