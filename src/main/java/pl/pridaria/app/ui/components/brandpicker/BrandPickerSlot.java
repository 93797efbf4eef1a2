/*
 * Supplies one of two no-argument brand picker actions, chosen by kind. Kind 0 dismisses, and any
 * other kind returns the empty brand item action.
 */
package pl.pridaria.app.ui.components.brandpicker;

import functions.Function0;

public final class BrandPickerSlot implements Function0 {
    /**
     * Only 0 selects onDismiss. Every other value reaches the default branch.
     */
    public final int kind;

    public BrandPickerSlot(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$BrandPickerBottomSheetKt$1.onDismiss();
            default:
                return BrandPickerBottomSheetKt.brandItemEmptyAction();
        }
    }
}
