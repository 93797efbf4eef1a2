/*
 * Replays an open-frame-lock composable with a stored ActiveRent, a Function0, a Function1 and an
 * index once given a Composer and changed flags. Kind 0 calls the view wrapper and any other value
 * calls the bottom-sheet wrapper, both with the same argument list.
 */
package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.pridaria.app.feature.bike.data.ActiveRent;

import androidx.compose.runtime.Composer;

public final class OpenFrameLockLambda implements Function2 {
    public final int kind;
    public final ActiveRent rent;
    public final Function0 callback;
    public final Function1 action;
    public final int index;

    /**
     * All fields are final, so one instance always replays the same rent and callbacks; a
     * different rent needs a new object.
     */
    public OpenFrameLockLambda(ActiveRent rent, Function0 callback, Function1 action, int index, int kind) {
        this.kind = kind;
        this.rent = rent;
        this.callback = callback;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    return OpenFrameLockBottomSheetKt.openFrameLockViewWrapper(rent, callback, action, index, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    return OpenFrameLockBottomSheetKt.openFrameLockBottomSheetWrapper(rent, callback, action, index, composer, changed);
                }
        }
    }
}
