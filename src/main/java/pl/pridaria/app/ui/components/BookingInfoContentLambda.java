/*
 * Captures three ints and a changed mask. When invoked with a Composer and an Integer flags value,
 * it forwards them all to one of two composables picked by variant.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.pridaria.app.ui.components.stationdetails.StationDetailsBottomSheetKt;

public final class BookingInfoContentLambda implements Function2 {

    // Selects which composable this lambda calls.
    public final int variant;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    /**
     * Passed unchanged to whichever target runs.
     */
    public final int changed;

    public BookingInfoContentLambda(int firstValue, int secondValue, int thirdValue, int changed, int variant) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Variant 0 calls the booking info content, and any other value, negatives included, calls
        // the station availability status. flagsObj must be a non-null Integer, or the unboxing
        // throws.
        switch (this.variant) {
            case 0:
                return BookingInfoBottomSheetKt.BookingInfoContent$lambda$4$lambda$3(this.firstValue, this.secondValue, this.thirdValue, this.changed, (Composer) composerObj, ((Integer) flagsObj).intValue());
            default:
                return StationDetailsBottomSheetKt.AvailabilityStatus$lambda$4$lambda$3(this.firstValue, this.secondValue, this.thirdValue, this.changed, (Composer) composerObj, ((Integer) flagsObj).intValue());
        }
    }
}
