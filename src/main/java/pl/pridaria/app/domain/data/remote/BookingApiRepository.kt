/*
 * Starts and cancels bookings at a place through the generated booking API. Both calls pass the
 * login key before the domain.
 */
package pl.pridaria.app.domain.data.remote

import pl.pridaria.api.BookingApi
import pl.pridaria.api.model.BookingBeginInput
import pl.pridaria.api.model.BookingCancelInput
import pl.pridaria.app.domain.data.BookingRepository
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.user.UserSource

class BookingApiRepository(
    private val bookingApi: BookingApi,
    private val userSource: UserSource
) : BookingRepository {

    /**
     * Converts each domain BikeTypesAggregated into the API model of the same name by copying its
     * name and count. An empty list is sent unchanged.
     */
    override suspend fun book(placeId: Int, list: List<BikeTypesAggregated>) = bookingApi.bookingControllerPostBookingBegin(
        userSource.loginKey(),
        userSource.domain(),
        BookingBeginInput(
            placeId,
            list.map { pl.pridaria.api.model.BikeTypesAggregated(it.name, it.count) }
        )
    )

    override suspend fun cancel(bookingId: Int) = bookingApi.serviceControllerPostBookingCancel(
        userSource.loginKey(),
        userSource.domain(),
        BookingCancelInput(bookingId)
    )
}
