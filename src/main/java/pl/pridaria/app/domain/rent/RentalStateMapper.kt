/*
 * Converts an ActiveRentals response into a RentalState: active rentals become ActiveRent values,
 * recently returned rentals go through the injected RentalDetailsMapper, and bookings become map
 * Booking entries.
 */
package pl.pridaria.app.domain.rent

import pl.pridaria.api.model.ActiveRentals
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.common.utils.DateTime
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.toBikeTypesAggregated
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.app.feature.bike.data.RentalState
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper

/**
 * Holds no state besides the injected details mapper.
 */
class RentalStateMapper(private val mapper: RentalDetailsMapper) :
    ResponseMapper<ActiveRentals, RentalState>() {
    /**
     * A null bookings list yields an empty list; a missing lat or lng becomes 0.0 and a missing
     * placeId becomes 0, and bookedUntil is read as a Long and formatted through DateTime.
     */
    override fun mapResponse(body: ActiveRentals): RentalState = with(body) {
        RentalState(active = active.map {
            // Arguments are positional, so their order must match ActiveRent's constructor;
            // startTime is converted to Long.
            ActiveRent(
                it.rentalId,
                it.bike,
                it.bikeType,
                it.startTime.toLong(),
                it.code,
                it.isParked,
                it.isParkable,
                it.isFramelockOpen,
                it.imgUrlProfile
            )
        },
            recentlyFinished = recentlyReturned.map(mapper::mapResponse),
            bookings = bookings?.map { booking ->
                pl.pridaria.app.domain.map.Booking(
                    id = booking.id,
                    bikes = booking.bikes.map { it.toBikeTypesAggregated() },
                    bookedUntil = DateTime.formatDate(booking.bookedUntil.toLong()),
                    location =
                    LocationPoint(
                        booking.lat?.toDouble() ?: 0.0,
                        booking.lng?.toDouble() ?: 0.0
                    ),
                    bikeNumber = booking.bikeNumber,
                    placeId = booking.placeId?.toInt() ?: 0,
                    placeNumber = booking.placeNumber
                )
            }.orEmpty())
    }
}
