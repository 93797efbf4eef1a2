/*
 * Turns report form inputs into view model calls. Each instance holds one view model and casts it,
 * along with the single argument, to the types that the handler chosen by kind expects.
 */
package pl.pridaria.app.feature.report.view;

import android.net.Uri;

import functions.Function1;

import pl.pridaria.app.feature.report.data.Problem;
import pl.pridaria.app.feature.report.data.ProblemType;
import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel;
import pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel;
import pl.pridaria.app.ui.PridariaViewModel;

// One callback object for several screen lambdas; kind picks which one runs.
public final class ReportNavigationFunction implements Function1 {
    public final int kind;
    /**
     * Declared with the shared PridariaViewModel type. Kinds 0 to 3 need a ReportProblemViewModel
     * here, and every other kind needs a ReportAbandonedBikeViewModel, or the cast in invoke()
     * throws ClassCastException.
     */
    public final PridariaViewModel viewModel;

    public ReportNavigationFunction(PridariaViewModel pridariaViewModel, int i) {
        this.kind = i;
        this.viewModel = pridariaViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ReportProblemScreenKt$ReportProblemScreen$3$2$2.onBikeNumberChanged((ReportProblemViewModel) this.viewModel, (String) value);
            case 1:
                return ReportProblemScreenKt$ReportProblemScreen$3$2$2.onProblemTypeSelected((ReportProblemViewModel) this.viewModel, (ProblemType) value);
            case 2:
                return ReportProblemScreenKt$ReportProblemScreen$3$2$2.onProblemSelected((ReportProblemViewModel) this.viewModel, (Problem) value);
            case 3:
                return ReportProblemScreenKt$ReportProblemScreen$3$2$2.onDescriptionChanged((ReportProblemViewModel) this.viewModel, (String) value);
            // Every kind outside 0 to 3 forwards a picked image Uri to the abandoned-bike view
            // model.
            default:
                return ReportAbandonedBikeScreenKt.applyPickedImage((ReportAbandonedBikeViewModel) this.viewModel, (Uri) value);
        }
    }
}
