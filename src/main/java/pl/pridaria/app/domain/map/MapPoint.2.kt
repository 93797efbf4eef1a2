package pl.pridaria.app.domain.map

import pl.pridaria.api.model.Place
import pl.pridaria.api.model.PlaceType

/**
 * Represents a single map point displayed on the map with all the necessary information
 * to display a marker and show callout view.
 */
data class MapPoint(
    val uid: Int,
    val domain: String,
    val location: LocationPoint,
    val name: String,
    val number: String,
    val availableBikes: Int,
    val bookedBikes: Int,
    val placeType: PlaceType,
    val bikeInfos: List<BikeInfo>,
    val totalBikes: List<BikeTypesAggregated>,
    val isPlaceNameHidden: Boolean,
    val imageUrl: String?
)

/**
 * Converts [Place] to [MapPoint]
 *
 * @param domain represents the domain identifier, e.g. Warszawa
 */
fun Place.toMapPoint(domain: String): MapPoint {
    /**
     * A missing bookedBikes count maps to 0, while availableBikes must be present. The number is
     * turned into text, and bikes and bike types are converted one by one, keeping the API's
     * order.
     */
    return MapPoint(
        uid = uid.toInt(),
        domain = domain,
        location = geoCoords.toLocationPoint(),
        name = name,
        number = number.toString(),
        availableBikes = availabilityStatus.availableBikes.toInt(),
        bookedBikes = availabilityStatus.bookedBikes?.toInt() ?: 0,
        placeType = placeType,
        bikeInfos = bikes.map { it.toBikeInfo() },
        totalBikes = bikeTypes.map { it.toBikeTypesAggregated() },
        isPlaceNameHidden = isPlaceNameHidden,
        imageUrl = imgUrlPlaceDot
    )
}
