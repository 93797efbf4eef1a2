/*
 * Design-time preview of a single reservation item built from fixed sample data with empty
 * callbacks.
 */
package pl.pridaria.app.feature.bookings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.math.BigDecimal
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.Booking
import pl.pridaria.app.domain.map.LocationPoint

@Suppress("ktlint:standard:function-naming")
@Preview(showBackground = true)
@Composable
private fun showReservation() {
    // The sample booking holds three bike type entries with different counts and a location at
    // 0.0, 0.0, so the item shows more than one entry.
    ReservationItem(
        BigDecimal.ONE,
        Booking(
            123,
            listOf(
                BikeTypesAggregated(BikeType.STANDARD_4_G, 2, "", null, null),
                BikeTypesAggregated(BikeType.ELECTRIC_4_G, 1, "", null, null),
                BikeTypesAggregated(BikeType.TANDEM_4_G, 3, "", null, null),
            ),
            "18 May 2023, 8:12",
            LocationPoint(0.0, 0.0),
            123,
            1234,
            "32134",
        ),
        {},
        {},
    )
}
