/*
 * Two-argument callback that, when invoked with a Composer and a boxed int, calls one of three
 * composables with its stored arguments. The three are a reservation item, the map screen content
 * and a report history item.
 */
package pl.pridaria.app.feature.bookings;

import app.tasks.Composer;

import functions.Action3;
import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.math.BigDecimal;

import lambda.Lambda;

import pl.pridaria.app.domain.map.Booking;
import pl.pridaria.app.feature.map.MapScreenKt;
import pl.pridaria.app.feature.map.data.MapViewState;
import pl.pridaria.app.feature.reportbike.select.ReportHistoryItemKt;

/**
 * Shared recomposition lambda taking a composer and flags; {@code $selector} picks the composable to call.
 */
public final class BookingsComposeLambda implements Function2 {
    public final Lambda callback;
    public final Object block;
    public final int img;
    public final int $selector;
    public final Object changed;
    public final Object click;

    /**
     * Arguments are stored untyped. Their real types depend on the selector and are checked only
     * by the casts in invoke.
     */
    public BookingsComposeLambda(Object obj, Object obj2, Object obj3, Lambda lambda, int i, int i2) {
        this.$selector = i2;
        this.click = obj;
        this.changed = obj2;
        this.block = obj3;
        this.callback = lambda;
        this.img = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 renders a reservation item and 1 the map content. Any other value takes the
        // report-history branch, so a mismatched selector shows up as a ClassCastException.
        switch (this.$selector) {
            case 0:
                // obj2 must be an Integer. Its int value goes last, after img, in every branch.
                return BookingsScreenKt.showReservationItem((BigDecimal) this.click, (Booking) this.changed, (Function1) this.block, (Function1) this.callback, this.img, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MapScreenKt.mapScreenContent((Action3) this.click, (MapViewState) this.changed, (Function1) this.block, (Function0) this.callback, this.img, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ReportHistoryItemKt.reportHistoryItem((String) this.click, (String) this.changed, (String) this.block, (Function0) this.callback, this.img, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
