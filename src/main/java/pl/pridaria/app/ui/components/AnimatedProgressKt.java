/*
 * Turns a nullable Float into a value read from the state returned by e.a, and passes it with two
 * theme colors to z1_2.b inside a Compose restart group. The change flags decide whether that work
 * may be skipped. A restart lambda is then registered that re-enters AnimatedProgress through
 * restartAnimatedProgress.
 */
package pl.pridaria.app.ui.components;

import app.tasks.x1_2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import b3.e;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pl.pridaria.app.theme.common.ColorKt;

import v3.t1_2;
import v3.z1_2;

public final class AnimatedProgressKt {
    public static final void AnimatedProgress(final Float f, Composer composer, final int changed) {
        int flag;
        final int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1434289503);
        // When changed carries no change bits for f, the composer decides: 4 if f changed, 2 if it
        // did not.
        if ((changed & 6) == 0) {
            if (composerImpl.changed(f)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = flag | changed;
        } else {
            dirty = changed;
        }
        // Example: with changed 0 and f unchanged, dirty is 2 and 2 & 3 is 2, so the body is
        // skipped when the composer allows it. With dirty 4, 4 & 3 is 0 and the body runs.
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A null f is treated as 0, so the value handed to e.a is never null.
            float floatValue = ((Number) e.a(f != null ? f.floatValue() : 0.0f, t1_2.b, composerImpl, 0).getValue()).floatValue();
            z1_2.b(floatValue, c_2.e(c_2.c(m4.n.C, 1.0f), 2), ColorKt.getDark500(), ColorKt.getWhite500(), composerImpl, 3504);
        }
        x1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Lets the scope re-run this composable when it is invalidated.
            scope.d = new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object flagsObj) {
                    return restartAnimatedProgress(f, changed, (Composer) composerObj, (Integer) flagsObj);
                }
            };
        }
    }

    private static final Unit AnimatedProgress$lambda$0(Float f, int changed, Composer composer, int flags) {
        // The flags argument is not used; the original changed flags get bit 0 set before going
        // through a4.b.B.
        AnimatedProgress(f, composer, a4.b.B(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartAnimatedProgress(Float f, int changed, Composer composer, int flags) {
        return AnimatedProgress$lambda$0(f, changed, composer, flags);
    }
}
