/*
 * Maps an integer kind to one of three bottom sheet actions. Kind 0 returns the toolbar's
 * secondary action, kind 1 returns its title action, and any other kind returns the sheet view's
 * action.
 */
package pl.pridaria.app.ui.components.bottomsheet;

import functions.Function0;

public final class BottomSheetSlot implements Function0 {
    /**
     * Chooses the branch in invoke. Any value other than 0 or 1, negative values included, falls
     * to the default branch.
     */
    public final int kind;

    public BottomSheetSlot(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$BottomSheetToolbarKt$2.provideSecondaryAction();
            case 1:
                return ComposableSingletons$BottomSheetToolbarKt$2.provideTitleAction();
            default:
                return ComposableSingletons$BottomSheetViewKt$3.provideSheetAction();
        }
    }
}
