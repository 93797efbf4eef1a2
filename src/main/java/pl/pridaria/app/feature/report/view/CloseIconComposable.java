/*
 * Draws a close icon as a composable body. It loads the ic_close drawable and passes it to
 * d5.c_2.b together with the result of AccessibilityHelperKt.setInvisibleToUser.
 * ComposableSingletons$ReportAbandonedBikeScreenKt wraps the single shared INSTANCE.
 */
package pl.pridaria.app.feature.report.view;

import app.tasks.r_2;

import pl.pridaria.app.R;
import pl.pridaria.app.ui.accessibility.AccessibilityHelperKt;

import sf.a0_2;

final class CloseIconComposable implements gg.e {
    public static final CloseIconComposable INSTANCE = new CloseIconComposable();

    public CloseIconComposable() {
    }

    /**
     * Adapts the generic two-argument call by unboxing the changed flags, and always returns
     * a0_2.a.
     */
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
        d5.c_2.b(xc.f_2.A(R.drawable.ic_close, $composer, 6), null, AccessibilityHelperKt.setInvisibleToUser(m4.n.C), null, null, 0.0F, null, $composer, 48, 120);
    }
}
