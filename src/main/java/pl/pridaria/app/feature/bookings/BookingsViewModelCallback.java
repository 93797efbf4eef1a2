package pl.pridaria.app.feature.bookings;

import functions.Function0;

/**
 * Shared lambda class for screen callbacks on the view model; {@code $selector} picks the body.
 */
public final class BookingsViewModelCallback implements Function0 {
    public final int $selector;
    public final BookingsViewModel viewModel;

    public BookingsViewModelCallback(BookingsViewModel viewModel, int i) {
        this.$selector = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0 falls to the default branch, so an unexpected value closes the
        // booking info instead of failing.
        switch (this.$selector) {
            case 0:
                return BookingsScreenKt.dispatchCloseCancellationSheet(this.viewModel);
            default:
                return BookingsScreenKt.dispatchCloseBookingInfo(this.viewModel);
        }
    }
}
