/*
 * Serves three one-argument functions with one class by storing two untyped values and casting
 * them according to the index. Indexes 0 and 1 treat primary as a List and secondary as a gg.c_2
 * and pass them with a t_2 argument. Any other index expects an e1_2, a
 * ReportAbandonedBikeViewModel and a Boolean.
 */
package pl.pridaria.app.feature.report.view;

import app.tasks.e1_2;

import java.util.List;

import app.ui.t_2;

import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel;

public final class ReportViewFunction implements gg.c_2 {
    public final int index;
    public final Object primary;
    public final Object secondary;

    public ReportViewFunction(int index, Object primary, Object secondary) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.index) {
            case 0:
                return ProblemTypeViewKt.renderItems((List)this.primary, (gg.c_2)this.secondary, (t_2)value);
            case 1:
                return ProblemsViewKt.buildProblemItems((List)this.primary, (gg.c_2)this.secondary, (t_2)value);
            default:
                return ReportAbandonedBikeScreenKt.applyCameraResult((e1_2)this.primary, (ReportAbandonedBikeViewModel)this.secondary, (Boolean)value);
        }
    }
}
