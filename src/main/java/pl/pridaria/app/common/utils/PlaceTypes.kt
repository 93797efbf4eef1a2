package pl.pridaria.app.common.utils

import pl.pridaria.api.model.PlaceType

/** Places with docks: every kind of station. */
fun PlaceType.isStation() = when (this) {
    // Any type not listed, including one added later, counts as not a station.
    PlaceType.STATION,
    PlaceType.ELECTRIC_STATION,
    PlaceType.CARGO_SINGLE_BIKE_STATION,
    PlaceType.CHILD_BIKES_STATION,
    PlaceType.DLS_STATION -> true
    else -> false
}

/** A bike standing on its own, outside any station. */
fun PlaceType.isFreestandingBike() =
    this == PlaceType.FREESTANDING_BIKE || this == PlaceType.FREESTANDING_ELECTRIC_BIKE
