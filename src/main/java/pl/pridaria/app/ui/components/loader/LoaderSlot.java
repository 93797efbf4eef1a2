/*
 * Supplies the loader's Unit-returning action as a no-argument function.
 */
package pl.pridaria.app.ui.components.loader;

import functions.Function0;

public final class LoaderSlot implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$LoaderKt$1.unit();
    }
}
