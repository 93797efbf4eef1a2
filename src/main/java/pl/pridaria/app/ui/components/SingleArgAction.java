/*
 * Picks one of two single-argument handlers by kind: 0 casts the argument to ActiveRent for the
 * open-frame-lock handler, and any other value casts it to String for the web title handler.
 */
package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function1;

import pl.pridaria.app.feature.bike.data.ActiveRent;

public final class SingleArgAction implements Function1 {
    public final int kind;

    public SingleArgAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return ComposableSingletons$OpenFrameLockBottomSheetKt$2.onRentAction((ActiveRent) value);
            default:
                return WebScreenContentKt.acceptTitle((String) value);
        }
    }
}
