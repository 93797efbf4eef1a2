/*
 * Screen state for renting a bike. It holds flags for the location bottom sheet and the location
 * request, an optional foreign-bike error and ad, and the selected bike's details. It is a data
 * class of vals only, so any change produces a new instance, for example through copy.
 */
package pl.pridaria.app.feature.rent

import pl.pridaria.api.model.Ad
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.bike.data.RentabilityError

/**
 * bookingsEnabled has no default value, so every construction must pass it explicitly; all other
 * fields default to false or null.
 */
data class RentViewState(
    val isShowLocationBottomSheet: Boolean = false,
    val isRequestLocation: Boolean = false,
    val bikeForeignError: RentabilityError.BikeIsForeign? = null,
    val ad: Ad? = null,
    val bookingsEnabled: Boolean,
    val bikeDetails: BikeDetails? = null,
) {
    /**
     * mock sets bookingsEnabled to true and leaves every flag and the error and ad at their
     * defaults.
     */
    companion object {
        /** A bike at a station with its pricing, for the preview. */
        val mock = RentViewState(
            bookingsEnabled = true,
            bikeDetails = BikeDetails(
                number = "123456",
                bikeType = BikeType.STANDARD_3_G,
                placeName = "Plac Konstytucji",
                placeId = 1001,
                pricing = listOf(listOf("First 20 minutes", "0 zł"), listOf("Each hour", "1 zł")),
                battery = null,
                isAtStation = true,
                isBooked = false,
                isBookedByMe = false,
                location = LocationPoint(52.2222, 21.0146),
                imgUrlProfile = null,
                imgUrlRegularBg = null,
            ),
        )
    }
}
