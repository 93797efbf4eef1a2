package pl.pridaria.app.feature.booking

import android.content.Context
import gg.a_2
import gg.c_2
import kotlin.jvm.internal.x_2
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.map.openHomeOrCloseDrawer
import app.predictiveback.l0_2

/**
 * Shared no-argument callback holding three captured values; [kind] picks
 * which screen action runs with them.
 */
class ScreenInvoker(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : a_2 {

    /**
     * Returns whatever the chosen action returns.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Any kind other than 0 takes the drawer branch, and each branch casts the three
            // values unchecked, so a mismatched kind and argument order throws ClassCastException.
            0 -> onReserveBikeAction(first as c_2, second as MapPoint, third as x_2)
            else -> openHomeOrCloseDrawer(first as l0_2, second as a_2, third as Context)
        }
}
