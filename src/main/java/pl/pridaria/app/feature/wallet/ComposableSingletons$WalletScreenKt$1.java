/*
 * A single stateless callable, reached through INSTANCE, that takes a composer and an int of
 * change flags. Unless it returns early, it passes c_2.B of the sidemenu_wallet_wallet_showAll
 * string resource id, ColorKt.getControlColor() and k4_2.p(16) to k2_2.b.
 */
package pl.pridaria.app.feature.wallet;

import app.tasks.l_2;
import app.tasks.r_2;

import app.holder.u_2;

import app.adapter.c_2;

import com.google.android.gms.internal.measurement.k4_2;

import gg.e;

import pl.pridaria.app.R;
import pl.pridaria.app.theme.ColorKt;

import sf.a0_2;

import app.predictiveback.k2_2;

final class ComposableSingletons$WalletScreenKt$1 implements e {

    public static final ComposableSingletons$WalletScreenKt$1 INSTANCE = new ComposableSingletons$WalletScreenKt$1();

    public ComposableSingletons$WalletScreenKt$1() {
    }

    public final void invoke(l_2 composer, int changed) {
        // Skips recomposition when nothing changed and the composer allows skipping
        if ((changed & 3) == 2) {
            // Only the low two bits of changed count: 6 & 3 = 2 enters this branch, while 3 & 3 =
            // 3 skips it. The cast to r_2 is needed only to reach B and R.
            r_2 composerImpl = (r_2) composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return;
            }
        }
        // Reached whenever the bit test fails or B returns false; the trailing int arguments are
        // fixed literals.
        k2_2.b(c_2.B(composer, R.string.sidemenu_wallet_wallet_showAll), null, ColorKt.getControlColor(), k4_2.p(16), u_2.Z, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic overload unboxes the second argument through Number.intValue, so a
        // non-Number argument throws ClassCastException; it then returns a0_2.a instead of a
        // computed result.
        invoke((l_2) obj, ((Number) obj2).intValue());
        return a0_2.a;
    }
}
