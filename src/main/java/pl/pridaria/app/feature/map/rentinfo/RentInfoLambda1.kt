/*
 * Loads two drawables as painters, first the dark map button background and then the unlocked lock
 * icon, and passes each to c_2.b with the composer. Only the background call gets a modifier chain
 * wrapped by setInvisibleToUser and a color built from ControlColor; the icon call leaves those
 * slots null.
 */
package pl.pridaria.app.feature.map.rentinfo

import app.tasks.l_2
import app.tasks.r_2
import androidx.compose.ui.res.painterResource
import com.google.android.gms.internal.measurement.b4_2
import d5.c_2
import m4.n
import p3.e
import pl.pridaria.app.R
import pl.pridaria.app.theme.ControlColor
import pl.pridaria.app.ui.accessibility.setInvisibleToUser

object RentInfoLambda1 : Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 3) == 2) {
            // Both checks must pass to return early: for changed = 6, 6 and 3 gives 2, so B()
            // decides; for changed = 1 both calls always run.
            val composerImpl = composer as r_2
            if (composerImpl.B()) {
                composerImpl.R()
                return
            }
        }
        c_2.b(
            painterResource(R.drawable.map_button_dark_background, composer, 6),
            null,
            setInvisibleToUser(b4_2.I(n.C, 12, e.a(24), false, 28)),
            null,
            null,
            0.0f,
            t4.l_2(ControlColor, 5),
            composer,
            1572912,
            56,
        )
        c_2.b(
            painterResource(R.drawable.ic_lock_unlocked, composer, 6),
            null,
            null,
            null,
            null,
            0.0f,
            null,
            composer,
            48,
            124,
        )
    }
}
