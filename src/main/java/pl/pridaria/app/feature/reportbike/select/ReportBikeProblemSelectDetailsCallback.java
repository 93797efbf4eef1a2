/*
 * Implements a_2 by capturing a view model, one RentalDetails value and an integer selector. Each
 * invoke passes that same rental to the action the selector picks.
 */
package pl.pridaria.app.feature.reportbike.select;

import gg.a_2;

import pl.pridaria.app.feature.summary.data.RentalDetails;

public final class ReportBikeProblemSelectDetailsCallback implements a_2 {
    public final ReportBikeProblemSelectViewModel viewModel;
    public final RentalDetails $rentalDetails;
    public final int $tmp0_rcvr;
    
    public ReportBikeProblemSelectDetailsCallback(ReportBikeProblemSelectViewModel viewModel, RentalDetails $rentalDetails, 
            int $tmp0_rcvr) {
        this.$tmp0_rcvr = $tmp0_rcvr;
        this.viewModel = viewModel;
        this.$rentalDetails = $rentalDetails;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke() {
        // The selector chooses which rental action this callback runs.
        switch ($tmp0_rcvr) {
            // Selector 0 sends the captured rental to openBikeReport. Every other value, not only
            // 1, goes to openReportBikeForRental through the default branch.
            case 0: return ReportBikeProblemSelectScreenKt$ReportBikeProblemSelectScreen$1$2$1$1.openBikeReport(this.viewModel, $rentalDetails);
            default: return ReportBikeProblemSelectScreenKt.openReportBikeForRental(this.viewModel, $rentalDetails);
        }
    }
}
