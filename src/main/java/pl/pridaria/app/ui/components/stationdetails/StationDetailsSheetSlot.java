/*
 * Wraps a Function0 and runs it through one of two station details helpers, chosen by kind.
 */
package pl.pridaria.app.ui.components.stationdetails;

import functions.Function0;

public final class StationDetailsSheetSlot implements Function0 {
    public final int kind;
    public final Function0 content;

    /**
     * The function is the first argument and the kind is the second, the reverse of the field
     * order.
     */
    public StationDetailsSheetSlot(Function0 function0, int i) {
        this.kind = i;
        this.content = function0;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes content to invokeContent. Every other kind passes it to
        // invokeBicycleChipAction.
        switch (this.kind) {
            case 0:
                return StationDetailsBottomSheetKt$StationDetailsBottomSheet$1$1.invokeContent(this.content);
            default:
                return StationDetailsBottomSheetKt.invokeBicycleChipAction(this.content);
        }
    }
}
