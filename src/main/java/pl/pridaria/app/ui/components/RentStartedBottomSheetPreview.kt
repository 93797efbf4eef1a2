/*
 * Renders the rent-started view in the IDE preview with the Polish locale, using one fixed sample
 * rental.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.math.BigDecimal
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.rent.RentData

@Suppress("kotlin:S117")
@Composable
@Preview(locale = "pl", name = "Polish - Rent Started")
internal fun RentStartedBottomSheetPreview() {
    // Every rental field is a fixed sample value, and closing does nothing.
    RentStartedView(
        RentData(
            cost = BigDecimal.ONE,
            timeElapsed = 455L,
            bikeType = BikeType.ELECTRIC_4_G,
            bikeNumber = "dfg4e",
        ),
        onClose = {}
    )
}
