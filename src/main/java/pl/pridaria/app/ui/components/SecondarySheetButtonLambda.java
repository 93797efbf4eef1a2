/*
 * Shares one class between two button composables and a bottom sheet view. Each constructor fixes
 * the variant and fills the two Object fields with the types that the variant's branch later casts
 * them to. invoke unboxes the flags, casts those fields and forwards everything with the Composer.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.pridaria.app.ui.components.bottomsheet.BottomSheetViewKt;
import pl.pridaria.app.ui.components.bottomsheet.SecondaryIcon;

public final class SecondarySheetButtonLambda implements Function2 {

    // Selects which button composable this lambda calls.
    public final int variant;
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;
    // A modifier for the buttons, a secondary icon for the bottom sheet.
    public final Object modifierOrIcon;
    // An icon resource for the buttons, content for the bottom sheet.
    public final Object iconOrContent;
    public final int changed;
    public final int defaults;

    /**
     * Variant 2: the secondary icon and the content go into the shared fields for the bottom sheet
     * branch.
     */
    public SecondarySheetButtonLambda(String text, Function0 onClick, boolean enabled, SecondaryIcon secondaryIcon, Function2 content, int changed, int defaults) {
        this.variant = 2;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifierOrIcon = secondaryIcon;
        this.iconOrContent = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Each branch casts the shared fields back to the types its constructor stored. The icon
        // stays a boxed Integer, so a null icon passes through.
        switch (this.variant) {
            // 0 reaches the secondary button, 1 the primary button, and 2 or anything else the
            // bottom sheet view.
            case 0:
                return ButtonsKt.SecondaryButton$lambda$3(this.text, (m4.q_2) this.modifierOrIcon, this.enabled, (Integer) this.iconOrContent, this.onClick, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
            case 1:
                return ButtonsKt.PrimaryButton$lambda$3(this.text, (m4.q_2) this.modifierOrIcon, this.enabled, (Integer) this.iconOrContent, this.onClick, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
            default:
                return BottomSheetViewKt.BottomSheetView$lambda$7(this.text, this.onClick, this.enabled, (SecondaryIcon) this.modifierOrIcon, (Function2) this.iconOrContent, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
        }
    }

    /**
     * Variant 1, for the primary button. It takes text before the modifier, which alone tells it
     * apart from the variant 0 constructor.
     */
    public SecondarySheetButtonLambda(String text, m4.q_2 modifier, boolean enabled, Integer icon, Function0 onClick, int changed, int defaults) {
        this.variant = 1;
        this.text = text;
        this.modifierOrIcon = modifier;
        this.enabled = enabled;
        this.iconOrContent = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 0, for the secondary button. The modifier comes first, so swapping the first two
     * arguments changes which button is drawn.
     */
    public SecondarySheetButtonLambda(m4.q_2 modifier, String text, boolean enabled, Integer icon, Function0 onClick, int changed, int defaults) {
        this.variant = 0;
        this.modifierOrIcon = modifier;
        this.text = text;
        this.enabled = enabled;
        this.iconOrContent = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
