/*
 * Renders RentScreenContent in an IDE preview with a fixed sample state: loading is switched on
 * and one electric bike is shown with no place name, range or lock type.
 */
package pl.pridaria.app.feature.rent

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.map.LocationPoint

@Preview
@Composable
fun RentScreenPreviewContent() {
    // The empty uiActionHandler drops every RentUiAction the content emits, so taps in the preview
    // change nothing.
    RentScreenContent(
        giroCode = "123456789",
        viewState = RentViewState(
            isLoading = true,
            bikeDetails = BikeDetails(
                bikeNumber = "sdf",
                bikeType = BikeType.ELECTRIC_4_G,
                bikeId = "sdf",
                batteryLevel = 123,
                placeName = null,
                isReserved = false,
                isLocked = false,
                isBookable = false,
                location = LocationPoint(latitude = 1.0, longitude = 1.0),
                range = null,
                lockType = null,
            )
        ),
        uiActionHandler = {}
    )
}
