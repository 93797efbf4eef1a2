/*
 * Builds a fixed sample map state holding one booking with two bike types and renders
 * MapScreenContent with it. The close slot uses CloseContent, and the preview slot uses
 * PreviewScreen, which draws empty content.
 */
package pl.pridaria.app.feature.map

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableSharedFlow
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.Booking
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.map.data.MapViewState

@Composable
fun PreviewState() {
  val availableBikes = 2
  val bookingId = 1
  val bookingPlaceName = "place123"
  val bookingTime = "tomorrow"
  // The electric entry uses availableBikes minus one, so the sample lists 2 standard bikes and 1
  // electric bike.
  val bikes = listOf(
    BikeTypesAggregated(
      type = BikeType.STANDARD_4_G,
      available = availableBikes,
      bookingIcon = "",
      bookingIconBitmap = null,
      bookingName = "",
    ),
    BikeTypesAggregated(
      type = BikeType.ELECTRIC_4_G,
      available = availableBikes - 1,
      bookingName = "",
      bookingIconBitmap = null,
      bookingIcon = "",
    ),
  )
  val bookingPrice = 3421
  val bookingLocation = LocationPoint(0.0, 0.0)
  val bookingDistance = 123
  val bookings = listOf(
    Booking(
      id = bookingId,
      distance = bookingDistance,
      timeLeftText = bookingTime,
      locationPoint = bookingLocation,
      bikes = bikes,
      bookingFee = bookingPrice,
      destination = bookingPlaceName
    )
  )
  // The two booleans are positional, and bookings is named.
  val state = MapViewState(true, true, bookings = bookings)
  // The arguments are the state, a fresh empty MutableSharedFlow, a no-op lambda, then the two
  // content lambdas.
  MapScreenContent(state, MutableSharedFlow(), {}, { PreviewScreen(it) }, { CloseContent(it) })
}
