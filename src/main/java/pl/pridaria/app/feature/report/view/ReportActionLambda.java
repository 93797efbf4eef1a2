/*
 * Carries no state besides the index, so two instances with the same index behave alike.
 */
package pl.pridaria.app.feature.report.view;

// Runs one of the parameterless report callbacks, selected by index.
public final class ReportActionLambda implements gg.a_2 {
    public final int index;

    public ReportActionLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                return SummaryWithDescriptionLambda.finishAction();
            case 1:
                return SummaryWithoutDescriptionLambda.finishAction();
            // Any index other than 0 or 1 runs emptyAction. Indexes 0 and 1 both end in a0_2.a,
            // returned by their finishAction helpers.
            default:
                return ReportAbandonedBikeScreenKt.emptyAction();
        }
    }
}
