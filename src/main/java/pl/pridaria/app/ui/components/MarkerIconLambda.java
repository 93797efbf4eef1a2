/*
 * Hands a captured target and flag to a button helper or to the marker icon renderer, picked by
 * variant.
 */
package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;

import pl.pridaria.app.feature.map.marker.MarkerIconRenderer;

public final class MarkerIconLambda implements Function0 {

    // Selects which callback this lambda calls.
    public final int variant;
    public final Object target;
    public final boolean flag;

    /**
     * Always builds variant 2, which reaches the renderer through the default branch.
     */
    public MarkerIconLambda(MarkerIconRenderer renderer, boolean flag) {
        this.variant = 2;
        this.target = renderer;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ButtonsKt.SecondaryButton$lambda$1((Function0) this.target, this.flag);
            case 1:
                return ButtonsKt.PrimaryButton$lambda$1((Function0) this.target, this.flag);
            default:
                return MarkerIconRenderer.createIcon$lambda$1((MarkerIconRenderer) this.target, this.flag);
        }
    }

    /**
     * Variant 0 goes to the secondary button and 1 to the primary button. Any other value reaches
     * the default branch, whose cast of the Function0 to MarkerIconRenderer throws.
     */
    public MarkerIconLambda(boolean flag, Function0 action, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.target = action;
    }
}
