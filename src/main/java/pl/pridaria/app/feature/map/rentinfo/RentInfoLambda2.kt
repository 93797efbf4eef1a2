/*
 * Renders RentInfoItem with one fixed STANDARD_3_G sample rent, an ElapsedTime built from 0L and
 * three callbacks that take an ActiveRent. Each callback is kept across calls: a stored value is
 * read back, and a new lambda is made and handed to i0 only when that value is the very same
 * instance as a4.k_2.a. The X and p(false) calls bracket all three reads.
 */
package pl.pridaria.app.feature.map.rentinfo

import app.tasks.l_2
import app.tasks.r_2
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.common.utils.ElapsedTime
import pl.pridaria.app.feature.bike.data.ActiveRent

object RentInfoLambda2 : Function2<l_2, Int, Unit> {
    private fun onFirstRentSelected(rent: ActiveRent) {
    }

    private fun onSecondRentSelected(rent: ActiveRent) {
    }

    private fun onThirdRentSelected(rent: ActiveRent) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: l_2, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 3) == 2) {
            val skippingComposer = composer as r_2
            if (skippingComposer.B()) {
                skippingComposer.R()
                return
            }
        }
        val rent = ActiveRent(
            "345454545",
            "234545",
            BikeType.STANDARD_3_G,
            Long.MIN_VALUE,
            "321456",
            false,
            true,
            false,
            null,
        )

        val time = ElapsedTime(0L)

        val composerImpl = composer as r_2
        composerImpl.X(1125142116)
        var first = composerImpl.L()
        val empty = a4.k_2.a
        if (first === empty) {
            first = { selected: ActiveRent -> onFirstRentSelected(selected) }
            composerImpl.i0(first)
        }
        // The second and third reads go through f2.c_2.g, each with its own integer, and are
        // compared against the same a4.k_2.a instance.
        var second = f2.c_2.g(composerImpl, false, 1125142980)
        if (second === empty) {
            second = { selected: ActiveRent -> onSecondRentSelected(selected) }
            composerImpl.i0(second)
        }
        var third = f2.c_2.g(composerImpl, false, 1125144068)
        if (third === empty) {
            third = { selected: ActiveRent -> onThirdRentSelected(selected) }
            composerImpl.i0(third)
        }
        composerImpl.p(false)

        // The casts check only that each value is a function at runtime; a stored object of
        // another kind would throw ClassCastException here.
        RentInfoItem(
            rent,
            time,
            first as (ActiveRent) -> Unit,
            second as (ActiveRent) -> Unit,
            third as (ActiveRent) -> Unit,
            composerImpl,
            28032,
        )
    }
}
