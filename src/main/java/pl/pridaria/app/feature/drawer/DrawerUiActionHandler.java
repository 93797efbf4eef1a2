/*
 * Casts its argument to DrawerUiAction and hands it to
 * ComposableSingletons$DrawerKt$2.handleAction. Any other argument type throws ClassCastException.
 */
package pl.pridaria.app.feature.drawer;

public final class DrawerUiActionHandler implements gg.c_2 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$DrawerKt$2.handleAction((DrawerUiAction) obj);
    }
}
