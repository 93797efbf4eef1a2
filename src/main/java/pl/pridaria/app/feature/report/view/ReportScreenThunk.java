/*
 * Wraps a two-argument screen action as a no-argument callback, storing both arguments untyped and
 * casting them back according to kind.
 */
package pl.pridaria.app.feature.report.view;

import coroutines.CoroutineScope;

import functions.Function0;

import pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel;

import screen.ScreenContext;

import state.ReportTask;

// One callback object for several screen lambdas; kind picks which one runs.
public final class ReportScreenThunk implements Function0 {
    /**
     * For kind 0, first is a CoroutineScope and second a ScreenContext. For any other kind, first
     * is a ReportProblemViewModel and second a ReportTask.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public ReportScreenThunk(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$3.launchInScope((CoroutineScope) this.first, (ScreenContext) this.second);
            default:
                return ReportProblemScreenKt.onBackPressed((ReportProblemViewModel) this.first, (ReportTask) this.second);
        }
    }
}
