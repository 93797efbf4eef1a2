/*
 * Pairs a gg.a_2 action with a gg.c_2 handler so that a no-argument invoke passes both, action
 * first, to one of eight DrawerKt functions chosen by variant.
 */
package pl.pridaria.app.feature.drawer;

public final class DrawerChainSupplier implements gg.a_2 {
    // Selects which target the call is forwarded to.
    public final int variant;
    public final gg.a_2 action;
    public final gg.c_2 handler;

    /**
     * Takes the handler before the action, the reverse of the argument order every DrawerKt call
     * below uses.
     */
    public DrawerChainSupplier(gg.c_2 handler, gg.a_2 action, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Variant 7 and any value outside 0 to 6 reach runAndEmit.
        switch (this.variant) {
            case 0:
                return DrawerKt.runAndDispatch(this.action, this.handler);
            case 1:
                return DrawerKt.runAndNotify(this.action, this.handler);
            case 2:
                return DrawerKt.runAndSend(this.action, this.handler);
            case 3:
                return DrawerKt.runAndForward(this.action, this.handler);
            case 4:
                return DrawerKt.runAndHandle(this.action, this.handler);
            case 5:
                return DrawerKt.runAndPass(this.action, this.handler);
            case 6:
                return DrawerKt.runAndReport(this.action, this.handler);
            default:
                return DrawerKt.runAndEmit(this.action, this.handler);
        }
    }

    /**
     * Fixes variant at 5, so instances built by this constructor always call DrawerKt.runAndPass.
     */
    public DrawerChainSupplier(gg.a_2 action, gg.c_2 handler) {
        this.action = action;
        this.handler = handler;
        this.variant = 5;
    }
}
