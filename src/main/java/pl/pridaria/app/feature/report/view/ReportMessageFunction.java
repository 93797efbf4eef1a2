/*
 * Routes a single argument to one of two stateless handlers, chosen by kind: kind 0 passes a j_2
 * value to transformImageRequest.
 */
package pl.pridaria.app.feature.report.view;

import com.bumptech.glide.j_2;

import functions.Function1;

// One callback object for several screen lambdas; kind picks which one runs.
public final class ReportMessageFunction implements Function1 {
    public final int kind;

    public ReportMessageFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.transformImageRequest((j_2) value);
            // Every kind other than 0 expects a String here.
            default:
                return ProblemMessageViewKt.onPreviewCategoryChanged((String) value);
        }
    }
}
