/*
 * Shows RentInfoItem for a fixed STANDARD_4_G sample rent, paired with ElapsedTime(0L) and three
 * callbacks that take an ActiveRent. The callbacks survive across calls: each stored value is
 * fetched and, only when it is identical to a4.k_2.a, replaced by a fresh lambda that is passed to
 * i0. All of this happens between X(-1662252411) and p(false).
 */
package pl.pridaria.app.feature.map.rentinfo

import app.tasks.l_2
import app.tasks.r_2
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.common.utils.ElapsedTime
import pl.pridaria.app.feature.bike.data.ActiveRent

object RentInfoLambda3 : Function2<l_2, Int, Unit> {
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
        // Every field is a literal, including Long.MIN_VALUE, so each call builds an equal rent.
        val rent = ActiveRent(
            "345454545",
            "234545",
            BikeType.STANDARD_4_G,
            Long.MIN_VALUE,
            "321456",
            false,
            true,
            false,
            null,
        )

        val time = ElapsedTime(0L)

        val composerImpl = composer as r_2
        composerImpl.X(-1662252411)
        var first = composerImpl.L()
        val empty = a4.k_2.a
        if (first === empty) {
            first = { selected: ActiveRent -> onFirstRentSelected(selected) }
            composerImpl.i0(first)
        }
        // The later two lookups use f2.c_2.g with distinct integers, then the same identity check
        // against a4.k_2.a.
        var second = f2.c_2.g(composerImpl, false, -1662251547)
        if (second === empty) {
            second = { selected: ActiveRent -> onSecondRentSelected(selected) }
            composerImpl.i0(second)
        }
        var third = f2.c_2.g(composerImpl, false, -1662250459)
        if (third === empty) {
            third = { selected: ActiveRent -> onThirdRentSelected(selected) }
            composerImpl.i0(third)
        }
        composerImpl.p(false)

        // The unchecked casts only verify that each value is a function; anything else stored
        // there would throw ClassCastException.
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
