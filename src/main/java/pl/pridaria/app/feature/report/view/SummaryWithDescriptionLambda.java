/*
 * Shows a summary through SummaryView with the varsovianCard success header and success
 * description. Its finish callback is a ReportActionLambda with index 0. That callback is created
 * only when the composer's L returns a4.k_2.a, and is then passed to i0; otherwise the value from
 * L is cast and used.
 */
package pl.pridaria.app.feature.report.view;

import app.tasks.r_2;

import pl.pridaria.app.R;

import sf.a0_2;

final class SummaryWithDescriptionLambda implements gg.e {
    public static final SummaryWithDescriptionLambda INSTANCE = new SummaryWithDescriptionLambda();

    public SummaryWithDescriptionLambda() {
    }

    /**
     * Returns a0_2.a and does nothing else. ReportActionLambda with index 0 calls this.
     */
    public static a0_2 finishAction() {
        return invoke$lambda$1$lambda$0();
    }

    private static final a0_2 invoke$lambda$1$lambda$0() {
        return a0_2.a;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((a4.l_2) composer, ((Number) changed).intValue());
        return a0_2.a;
    }

    public final void invoke(a4.l_2 $composer, int $changed) {
        // Skips the group when its inputs are unchanged and the composer allows skipping
        if (($changed & 3) == 2) {
            r_2 composerImpl = (r_2) $composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return;
            }
        }
        // Unlike the variant without a description, this one passes a description string as the
        // second SummaryView argument.
        Integer descriptionRes = R.string.varsovianCard_successDescription;
        r_2 composerImpl = (r_2) $composer;
        composerImpl.X(-1182220039);
        Object cN$iv = composerImpl.L();
        if (cN$iv == a4.k_2.a) {
            cN$iv = new ReportActionLambda(0);
            composerImpl.i0(cN$iv);
        }
        gg.a_2 onFinish = (gg.a_2) cN$iv;
        composerImpl.p(false);
        SummaryViewKt.SummaryView(R.string.varsovianCard_successHeader, descriptionRes, 0, onFinish, composerImpl, 3126, 4);
    }
}
