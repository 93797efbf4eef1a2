/*
 * Wraps one of three abandoned-bike screen actions as a no-argument callback that holds the view
 * model and forwards it to a static handler.
 */
package pl.pridaria.app.feature.report.view;

import functions.Function0;

import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel;

// One callback object for several screen lambdas; kind picks which one runs.
public final class ReportAbandonedBikeThunk implements Function0 {
    public final int kind;
    public final ReportAbandonedBikeViewModel viewModel;

    public ReportAbandonedBikeThunk(ReportAbandonedBikeViewModel reportAbandonedBikeViewModel, int i) {
        this.kind = i;
        this.viewModel = reportAbandonedBikeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.onCloseClick(this.viewModel);
            case 1:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.onAddPhotoClick(this.viewModel);
            // Any kind other than 0 or 1, such as 2 or -1, runs the map action.
            default:
                return ReportAbandonedBikeScreenKt.goToMapAction(this.viewModel);
        }
    }
}
