/*
 * Turns eight no-argument map-screen actions into callable objects. Each one forwards the same
 * stored c_2 to the MapScreenKt function chosen by the tag, and returns that function's result
 * unchanged.
 */
package pl.pridaria.app.feature.map;

import gg.a_2;
import gg.c_2;

public final class MapScreenSupplier2 implements a_2 {
    // Selects which map screen action is invoked.
    public final int switching_field;
    public final c_2 viewState;

    /**
     * The callback comes first and the tag second, which is the reverse of MapScreenRentFunction's
     * constructor, so the two cannot be swapped safely.
     */
    public MapScreenSupplier2(c_2 viewState, int switching_field) {
        this.switching_field = switching_field;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return MapScreenKt.clickFilters(this.viewState);
            case 1:
                return MapScreenKt.navigateToReservations(this.viewState);
            case 2:
                return MapScreenKt.clickQrCode(this.viewState);
            case 3:
                return MapScreenKt.clickLegend(this.viewState);
            case 4:
                return MapScreenKt.clickLocation(this.viewState);
            case 5:
                return MapScreenKt.clickScan(this.viewState);
            case 6:
                return MapScreenKt.clickRegister(this.viewState);
            // Tag 7, and any value outside 0 to 6, triggers the login action.
            default:
                return MapScreenKt.clickLogin(this.viewState);
        }
    }
}
