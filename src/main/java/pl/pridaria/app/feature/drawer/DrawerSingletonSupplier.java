/*
 * Holds no state and returns the result of ComposableSingletons$DrawerKt$2.noOp() on each invoke.
 */
package pl.pridaria.app.feature.drawer;

public final class DrawerSingletonSupplier implements gg.a_2 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$DrawerKt$2.noOp();
    }
}
