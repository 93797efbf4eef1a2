/*
 * Pairs two callbacks with an index. invoke passes both to invokeBothActions when the index is 0,
 * and to invokeEachAction for any other index, returning whatever that function returns.
 */
package pl.pridaria.app.feature.report.view;

public final class ReportScreenAction implements gg.a_2 {
    public final int index;
    public final gg.a_2 first;
    public final gg.a_2 second;

    public ReportScreenAction(gg.a_2 function, gg.a_2 function1, int index) {
        this.index = index;
        this.first = function;
        this.second = function1;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                return ReportAbandonedBikeScreenKt.invokeBothActions(this.first, this.second);
            default:
                return ReportAbandonedBikeScreenKt.invokeEachAction(this.first, this.second);
        }
    }
}
