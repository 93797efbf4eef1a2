package pl.pridaria.app.feature.rent

import pl.pridaria.api.model.Ad
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.feature.bike.data.RentabilityError

/**
 * Only bookingsEnabled has no default, so every construction must supply it; the other fields
 * start hidden, unrequested or absent.
 */
data class RentViewState(
    val isShowLocationBottomSheet: Boolean = false,
    val isRequestLocation: Boolean = false,
    val bikeForeignError: RentabilityError.BikeIsForeign? = null,
    val ad: Ad? = null,
    val bookingsEnabled: Boolean,
    val bikeDetails: BikeDetails? = null,
)
