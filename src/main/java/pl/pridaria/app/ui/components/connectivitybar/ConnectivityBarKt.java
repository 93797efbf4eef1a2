/*
 * Shows a connectivity bar that slides in vertically when visible and slides out when hidden, and
 * provides a preview of it. ConnectivityBar works out change flags for its visible argument and
 * skips when nothing changed. Otherwise it builds enter and exit transitions from two remembered
 * offset lambdas and passes them to b.c, together with visible and a content lambda from
 * ComposableSingletons$ConnectivityBarKt. Both composables register a restart block on their
 * recompose scope so the runtime can call them again. The public apply and invoke methods give
 * other classes access to the private negation helpers and restart functions.
 */
package pl.pridaria.app.ui.components.connectivitybar;

import transitions.EnterTransition;
import transitions.SlideTransitions;

import runtime.ChangedFlags;
import app.tasks.Composer;
import app.tasks.ComposerEmpty;
import app.tasks.EmptySlotType;
import runtime.RecomposeScope;
import app.tasks.UiComposerImpl;

import androidx.compose.animation.b;

import dispatch.DispatchFunction;

import functions.Function1;

import pl.pridaria.app.feature.bike.view.ConnectivityBarContent;
import pl.pridaria.app.ui.components.SheetContentLambda;
import pl.pridaria.app.ui.utils.PreviewColumnKt;

import core.KotlinUnit;

public final class ConnectivityBarKt {
    public static final void ConnectivityBar(boolean visible, Composer composer, int changed, int defaults) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1484274443);
        // Bit 0 of defaults means the caller left visible at its default, which is replaced by
        // true below.
        int visibleDefault = defaults & 1;
        int dirty;
        // Compute the dirty flags for the visible parameter.
        if (visibleDefault != 0) {
            // A defaulted parameter is marked with 6. Because 6 & 3 is 2, the skip test can still
            // pass unless bit 0 of changed is set.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // If the caller has not settled the bits for visible, the composer decides: 4 when
            // visible differs from the last composition, 2 when it matches. For example, changed =
            // 0 with an unchanged visible gives dirty = 2.
            dirty = (composerImpl.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the low two bits are exactly 2 and the composer is
        // skipping. With dirty = 4, 4 & 3 is 0, so the body reruns. A set bit 0 gives 3, which
        // also forces a rerun.
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (visibleDefault != 0) {
                visible = true;
            }
            // Each remembered lambda sits in its own replace group. Remembered slots are read by
            // position, so these two groups must keep this order.
            composerImpl.startReplaceGroup(-1306038594);
            Object enterOffset = composerImpl.rememberedValue();
            EmptySlotType empty = ComposerEmpty.VALUE;
            // On first composition the slot holds ComposerEmpty.VALUE, so the lambda is created
            // and stored once. Later compositions reuse the same instance.
            if (enterOffset == empty) {
                enterOffset = new DispatchFunction(13);
                composerImpl.updateRememberedValue(enterOffset);
            }
            Function1 enterOffsetLambda = (Function1) enterOffset;
            composerImpl.end(false);
            EnterTransition enter = SlideTransitions.slideInVertically(enterOffsetLambda);
            composerImpl.startReplaceGroup(-1306036674);
            Object exitOffset = composerImpl.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new DispatchFunction(14);
                composerImpl.updateRememberedValue(exitOffset);
            }
            Function1 exitOffsetLambda = (Function1) exitOffset;
            composerImpl.end(false);
            // dirty & 0xe forwards only the change bits for visible. The enter transition must be
            // built before this call, because it is an argument.
            b.c(visible, null, enter, SlideTransitions.slideOutVertically(exitOffsetLambda), null,
                    ComposableSingletons$ConnectivityBarKt.INSTANCE.getLambda_1$app_veturiloGooglePlayRelease(), composerImpl,
                    dirty & 0xe | 0x30d80);
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the block
        // captures the original changed and defaults along with visible, which has already been
        // resolved from its default.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ConnectivityBarContent(changed, defaults, 1, visible);
        }
    }

    /**
     * Returns the negated value, so 48 gives -48. Because of int overflow, Integer.MIN_VALUE stays
     * Integer.MIN_VALUE.
     */
    private static final int negateIndex(int targetIndex) {
        return -targetIndex;
    }

    private static final int negateOffset(int verticalOffset) {
        return -verticalOffset;
    }

    /**
     * Reruns ConnectivityBar with bit 0 ORed into changed before updateChangedFlags is applied.
     * The flags argument is not read.
     */
    private static final KotlinUnit ConnectivityBar$lambda$4(boolean visible, int changed, int defaults, Composer composer,
            int flags) {
        ConnectivityBar(visible, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return KotlinUnit.INSTANCE;
    }

    private static final void ConnectivityBarPreview(Composer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1728724565);
        // The preview has no parameters, so it skips only when changed is 0 and the composer
        // allows skipping.
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            PreviewColumnKt.PreviewColumn(null,
                    ComposableSingletons$ConnectivityBarKt.INSTANCE.getLambda_2$app_veturiloGooglePlayRelease(), composerImpl,
                    48, 1);
        }
        // As in ConnectivityBar, a non-null scope gets a restart block, here built from changed.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetContentLambda(changed, 8);
        }
    }

    private static final KotlinUnit ConnectivityBarPreview$lambda$5(int changed, Composer composer, int flags) {
        ConnectivityBarPreview(composer, ChangedFlags.updateChangedFlags(changed | 1));
        return KotlinUnit.INSTANCE;
    }

    /**
     * Public wrappers that let code outside this class reach the private negation helpers.
     */
    public static int applyNegateOffset(int offset) {
        return negateOffset(offset);
    }

    public static int applyNegateIndex(int offset) {
        return negateIndex(offset);
    }

    /**
     * These public entry points call the private restart functions, passing every argument through
     * unchanged.
     */
    public static KotlinUnit invokePreviewRestart(int changed, Composer composer, int flags) {
        return ConnectivityBarPreview$lambda$5(changed, composer, flags);
    }

    public static KotlinUnit invokeConnectivityBarRestart(boolean visible, int changed, int defaults, Composer composer,
            int flags) {
        return ConnectivityBar$lambda$4(visible, changed, defaults, composer, flags);
    }
}
