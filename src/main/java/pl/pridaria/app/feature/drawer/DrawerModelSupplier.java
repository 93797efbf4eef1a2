/*
 * Holds a DrawerViewModel and, on each no-argument invoke, passes it to one of three DrawerKt
 * functions selected by variant.
 */
package pl.pridaria.app.feature.drawer;

public final class DrawerModelSupplier implements gg.a_2 {
    // Selects which target the call is forwarded to.
    public final int variant;
    public final DrawerViewModel viewModel;

    public DrawerModelSupplier(DrawerViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int selected = this.variant;
        if (selected == 0) {
            return DrawerKt.forwardToViewModel(this.viewModel);
        }
        // 0 is checked first. Every value other than 1, such as 2 or -1, then goes to
        // callViewModel, which leaves notifyViewModel for exactly 1.
        if (selected != 1) {
            return DrawerKt.callViewModel(this.viewModel);
        }
        return DrawerKt.notifyViewModel(this.viewModel);
    }
}
