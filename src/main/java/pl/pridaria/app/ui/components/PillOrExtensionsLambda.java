/*
 * Captures a content composable and a changed mask, and forwards both with the Composer and flags
 * to either the pill wrapper or the extension content.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.pridaria.app.ui.utils.ExtensionsKt;

public final class PillOrExtensionsLambda implements Function2 {

    // Selects which composable this lambda calls.
    public final int variant;
    public final Function2 content;
    public final int changed;

    /**
     * The parameter order here is changed, variant, content, which differs from the field order.
     */
    public PillOrExtensionsLambda(int changed, int variant, Function2 content) {
        this.variant = variant;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Only 0 picks the pill; any other value picks the extension content.
        switch (this.variant) {
            case 0:
                return PillKt.pillWrapper(this.content, this.changed, (Composer) composerObj, ((Integer) flagsObj).intValue());
            default:
                return ExtensionsKt.extensionContent(this.content, this.changed, (Composer) composerObj, ((Integer) flagsObj).intValue());
        }
    }
}
