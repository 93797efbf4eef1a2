/*
 * Lets one Function1 type deliver ViewResult values to either of two static ReportProblemViewModel
 * handlers, choosing by kind and passing the held view model along.
 */
package pl.pridaria.app.feature.report.viewmodel;

import functions.Function1;

import results.ViewResult;

// One result callback object for two view model handlers; kind picks which one runs.
public final class ReportProblemEventHandler implements Function1 {
    public final int kind;
    public final ReportProblemViewModel viewModel;

    public ReportProblemEventHandler(int i, ReportProblemViewModel reportProblemViewModel) {
        this.kind = i;
        this.viewModel = reportProblemViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 handles the loaded problem types, and any other kind handles the submit result.
        // The value must be a ViewResult, or the cast throws.
        switch (this.kind) {
            case 0:
                return ReportProblemViewModel.onProblemTypesLoaded(this.viewModel, (ViewResult) value);
            default:
                return ReportProblemViewModel.onSubmitReportResult(this.viewModel, (ViewResult) value);
        }
    }
}
