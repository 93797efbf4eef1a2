package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable
import pl.pridaria.api.model.Place
import pl.pridaria.api.model.PlaceType

/**
 * Representation of a map point (place) with some metadata; it holds all the necessary information
 * to display a marker and show callout view.
 */
@Serializable
data class MapPoint(
    val id: Int,
    val domain: String,
    val latLng: LocationPoint,
    val name: String,
    val number: String,
    val availableBicyclesNum: Int,
    val reservedBicyclesNum: Int,
    val placeType: PlaceType,
    val bicycles: List<BikeInfo>,
    val availableBicycles: List<BikeTypesAggregated>,
    val isPlaceNameHidden: Boolean,
    val imgUrlPlaceDot: String?,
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
        id = uid.toInt(),
        domain = domain,
        latLng = geoCoords.toLocationPoint(),
        name = name,
        number = number.toString(),
        availableBicyclesNum = availabilityStatus.availableBikes.toInt(),
        reservedBicyclesNum = availabilityStatus.bookedBikes?.toInt() ?: 0,
        placeType = placeType,
        bicycles = bikes.map { it.toBikeInfo() },
        availableBicycles = bikeTypes.map { it.toBikeTypesAggregated() },
        isPlaceNameHidden = isPlaceNameHidden,
        imgUrlPlaceDot = imgUrlPlaceDot
    )
}
