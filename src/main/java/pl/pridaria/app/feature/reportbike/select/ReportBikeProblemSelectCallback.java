/*
 * Implements a_2 through invoke(), which takes no arguments and runs one of several view model
 * actions. The integer selector, fixed at construction, decides which action runs on every call.
 */
package pl.pridaria.app.feature.reportbike.select;

import gg.a_2;

public final class ReportBikeProblemSelectCallback implements a_2 {
    public final ReportBikeProblemSelectViewModel viewModel;
    public final int $tmp0_rcvr;
    
    public ReportBikeProblemSelectCallback(ReportBikeProblemSelectViewModel viewModel, 
            int $tmp0_rcvr) {
        this.$tmp0_rcvr = $tmp0_rcvr;
        this.viewModel = viewModel;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke() {
        // The selector chooses which screen action this callback runs.
        switch ($tmp0_rcvr) {
            case 0: return ReportBikeProblemSelectScreenKt.onGoBack(viewModel);
            case 1: return ReportBikeProblemSelectScreenKt.onShowFullHistoryClick(viewModel);
            case 2: return ReportBikeProblemSelectScreenKt.onScanQrClick(viewModel);
            // This branch catches any selector other than 0, 1 or 2, including negative values
            // such as -1 and larger ones such as 3. It returns the view model's rent history
            // source instead of a screen action.
            default: return ReportBikeProblemSelectViewModel.getRentHistorySource(this.viewModel);
        }
    }
}
