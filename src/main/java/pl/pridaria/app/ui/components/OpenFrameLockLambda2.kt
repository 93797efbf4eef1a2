/*
 * Builds a fixed ActiveRent sample and renders OpenFrameLockView for it, with both callbacks
 * empty.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.feature.bike.data.ActiveRent

internal object OpenFrameLockLambda2 {
    @Composable
    operator fun invoke() {
        val current = ActiveRent(
            "345454545",
            "234545",
            BikeType.ELECTRIC_4_G,
            Long.MIN_VALUE,
            "321456",
            false,
            true,
            false,
            null,
        )
        OpenFrameLockView(
            current,
            {},
            {},
        )
    }
}
