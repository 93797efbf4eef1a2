/*
 * Wraps one callback with an index. Index 0 sends it to ReportAbandonedBikeScreenKt.invokeAction,
 * any other index sends it to SummaryViewKt.invokeOnFinish, and the result is returned.
 */
package pl.pridaria.app.feature.report.view;

public final class SummaryScreenAction implements gg.a_2 {
    public final int index;
    public final gg.a_2 source;

    public SummaryScreenAction(gg.a_2 source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                return ReportAbandonedBikeScreenKt.invokeAction(this.source);
            default:
                return SummaryViewKt.invokeOnFinish(this.source);
        }
    }
}
