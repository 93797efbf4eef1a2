package pl.pridaria.app.domain.data;

import retrofit2.Response;

import java.util.List;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.model.BookingBeginRes;
import pl.pridaria.app.domain.map.BikeTypesAggregated;

/**
 * Repository for booking a bike in a city and cancelling that booking; both calls suspend through
 * the trailing continuation.
 */
public interface BookingRepository {

    /**
     * Book the bike.
     *
     * @param cityId id of city where a bike should be booked
     * @param types types of bike
     *
     * @return booking details
     */
    Object book(int cityId, List<BikeTypesAggregated> types, Continuation<? super Response<BookingBeginRes>> continuation);

    /**
     * Cancel Booking
     *
     * @param bookingId id of booking
     */
    Object cancel(int bookingId, Continuation<? super Response<Object>> continuation);
}
