/*
 * Shows the same success header through SummaryView as the with-description variant, but passes
 * null where the description would go. The finish callback is a ReportActionLambda with index 1,
 * made only when the composer's L returns a4.k_2.a and then handed to i0. Any other value from L
 * is cast and used.
 */
package pl.pridaria.app.feature.report.view;

import app.tasks.r_2;

import pl.pridaria.app.R;

import sf.a0_2;

final class SummaryWithoutDescriptionLambda implements gg.e {
    public static final SummaryWithoutDescriptionLambda INSTANCE = new SummaryWithoutDescriptionLambda();

    public SummaryWithoutDescriptionLambda() {
    }

    /**
     * Returns a0_2.a with no other effect. ReportActionLambda with index 1 routes here.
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
        r_2 composerImpl = (r_2) $composer;
        composerImpl.X(325337530);
        Object cN$iv = composerImpl.L();
        if (cN$iv == a4.k_2.a) {
            cN$iv = new ReportActionLambda(1);
            composerImpl.i0(cN$iv);
        }
        gg.a_2 onFinish = (gg.a_2) cN$iv;
        composerImpl.p(false);
        SummaryViewKt.SummaryView(R.string.varsovianCard_successHeader, null, 0, onFinish, composerImpl, 3078, 6);
    }
}
