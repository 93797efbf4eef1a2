/*
 * Captures a resource id, a modifier, a text, a click callback and two masks, then on invocation
 * forwards them with the Composer and flags to one of three button composables.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {

    // Selects which button composable this lambda calls.
    public final int variant;
    public final int resId;
    /**
     * Kept as Object because its type depends on variant: it is cast to m4.e for 0 and 1 and to
     * m4.q_2 otherwise. A mismatch only throws at invoke, not at construction.
     */
    public final Object modifier;
    public final String text;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ButtonContentLambda(int resId, Object modifier, String text, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.resId = resId;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // 0 is the action button, 1 is the secondary action button, and any other value is the map
        // button. flagsObj must be a non-null Integer.
        switch (this.variant) {
            case 0:
                return ActionButtonKt.ActionButton$lambda$3(this.resId, (m4.e) this.modifier, this.text, this.onClick, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
            case 1:
                return ActionButtonSecondaryKt.ActionButtonSecondary$lambda$7(this.resId, (m4.e) this.modifier, this.text, this.onClick, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
            default:
                return MapButtonsKt.MapButton$lambda$26$lambda$25(this.resId, (m4.q_2) this.modifier, this.text, this.onClick, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
        }
    }
}
