/*
 * One-argument callback that routes its argument to one of three singleton handlers on the
 * bookings screen, cast to the type each handler expects.
 */
package pl.pridaria.app.feature.bookings;

import functions.Function1;

import pl.pridaria.app.domain.map.LocationPoint;

/**
 * Shared one-argument lambda for the screen's singleton lambdas; {@code $selector} picks the body.
 */
public final class ComposableSingletonLambda implements Function1 {
    public final int $selector;

    public ComposableSingletonLambda(int i) {
        this.$selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 expects a LocationPoint and 1 an Integer, while any other value expects a
        // BookingsUiAction. A mismatched argument throws a ClassCastException.
        switch (this.$selector) {
            case 0:
                return ComposableSingletons$BookingsScreenKt$1.onLocationPoint((LocationPoint) obj);
            case 1:
                return ComposableSingletons$BookingsScreenKt$1.onNumber((Integer) obj);
            default:
                return ComposableSingletons$BookingsScreenKt$2.onUiAction((BookingsUiAction) obj);
        }
    }
}
