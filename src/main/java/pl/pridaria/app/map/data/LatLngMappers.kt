/*
 * Converts the app's LocationPoint and LocationBounds to and from the maps library's LatLng types,
 * copying latitude and longitude unchanged.
 */
package pl.pridaria.app.map.data

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import pl.pridaria.app.domain.map.LocationBounds
import pl.pridaria.app.domain.map.LocationPoint

fun LocationPoint.toLatLang() = LatLng(latitude, longitude)

fun LatLng.toLocationPoint() = LocationPoint(latitude, longitude)

fun LatLngBounds.toLocationBounds() = LocationBounds(southwest.toLocationPoint(), northeast.toLocationPoint())
