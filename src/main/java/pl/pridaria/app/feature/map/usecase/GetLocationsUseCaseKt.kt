/*
 * Flattens a location's cities into landmarks and into filtered map points, each tagged with the
 * location's domain. Points are first picked by station or freestanding place type, then their
 * bikes are narrowed to the brand filters' types.
 */
@file:JvmName("GetLocationsUseCaseKt")

package pl.pridaria.app.feature.map.usecase

import pl.pridaria.api.model.BikeType
import pl.pridaria.api.model.BrandConfigRemoteMapFilterBike
import pl.pridaria.api.model.Location
import pl.pridaria.app.common.utils.isFreestandingBike
import pl.pridaria.app.common.utils.isStation
import pl.pridaria.app.domain.map.BikeLocationFilter
import pl.pridaria.app.domain.map.LandmarkPoint
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.domain.map.toLandmarkPoint
import pl.pridaria.app.domain.map.toMapPoint

internal fun Location.getLandmarkPoints(): List<LandmarkPoint> {
    val landmarks = mutableListOf<LandmarkPoint>()

    cities.forEach {
        // Cities whose landmark list is null add nothing.
        val mapPoints = it.landMarks?.map { it.toLandmarkPoint(domain) }

        mapPoints?.let { landmarks.addAll(it) }
    }

    return landmarks
}

internal fun Location.getMapPoints(filters: List<BrandConfigRemoteMapFilterBike>, bikeLocationFilter: BikeLocationFilter): List<MapPoint> {
    val mapPoints = mutableListOf<MapPoint>()

    cities.forEach { city ->
        if (filters.isEmpty() && !bikeLocationFilter.stationsOnly && !bikeLocationFilter.freestandingOnly) {
            // With no brand filters and neither location flag set, every place is kept unchanged.
            val points = city.places.map { it.toMapPoint(domain) }
            mapPoints.addAll(points)
        } else {
            val allowedBikeTypes = mutableListOf<BikeType>()
            val points = mutableListOf<MapPoint>()

            filters.forEach { allowedBikeTypes.addAll(it.bikeTypes) }

            when {
                // stationsOnly wins when both flags are set; with neither flag set, all places
                // pass here.
                bikeLocationFilter.stationsOnly -> city.places.filter { it.placeType.isStation() }
                bikeLocationFilter.freestandingOnly -> city.places.filter { it.placeType.isFreestandingBike() }
                else -> city.places
            }.forEach {
                points.add(it.toMapPoint(domain))
            }

            // When every filter has empty bikeTypes, this list stays empty, so points pass without
            // any bike narrowing.
            if (allowedBikeTypes.isNotEmpty()) {
                points.forEach {
                    val availableBicycles = it.availableBicycles.filter { allowedBikeTypes.contains(it.name) }
                    val bicycles = it.bicycles.filter { allowedBikeTypes.contains(it.bikeType) }

                    val mapPoint = it.copy(availableBicycles = availableBicycles, bicycles = bicycles)

                    // A point is dropped when none of its available bicycles match, even if some
                    // of its bicycles do; e.g. allowed {X} turns [X, Y] into [X] but removes a
                    // point with only [Y].
                    if (mapPoint.availableBicycles.isNotEmpty()) {
                        mapPoints.add(mapPoint)
                    }
                }
            } else {
                mapPoints.addAll(points)
            }
        }
    }

    return mapPoints
}
