/*
 * Zero-argument callback that passes its stored handler and booking to one of two bookings-screen
 * dispatch functions and returns that function's result.
 */
package pl.pridaria.app.feature.bookings;

import functions.Function0;

import functions.Function1;

import pl.pridaria.app.domain.map.Booking;

/**
 * Shared lambda class for callbacks bound to a booking; {@code $selector} picks the body.
 */
public final class BookingCallback implements Function0 {
    public final Function1 block;
    public final Booking booking;
    public final int $selector;

    public BookingCallback(Function1 function1, Booking booking, int i) {
        this.$selector = i;
        this.block = function1;
        this.booking = booking;
    }

    @Override
    public final Object invoke() {
        // Selector 0 shows the booking on the map. Every other value, not just 1, falls through to
        // the booking-id dispatch.
        switch (this.$selector) {
            case 0:
                return BookingsScreenKt.dispatchShowOnMap(this.block, this.booking);
            default:
                return BookingsScreenKt.dispatchBookingId(this.block, this.booking);
        }
    }
}
