/*
 * Wraps two composable bodies behind one Function2 so a composer can re-run them later. The id
 * picks whether invoke rebuilds the scan screen or the connectivity bar content. Either way, the
 * stored enabled flag, changed and defaults values go along with the composer and integer flags
 * supplied on each call.
 */
package pl.pridaria.app.feature.bike.view;

import app.tasks.Composer;

import functions.Function2;

import pl.pridaria.app.ui.components.connectivitybar.ConnectivityBarKt;

public final class ConnectivityBarContent implements Function2 {
    public final int id;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order (changed, defaults, id, enabled) differs from the field order, so the id
     * must be passed third.
     */
    public ConnectivityBarContent(int changed, int defaults, int id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.id;
        Composer composerValue = (Composer) composer;
        // Unboxing the flags throws NullPointerException if they arrive as null.
        int flagsValue = (Integer) flags;
        // Only id 0 reaches the scan screen; every other id falls to the connectivity bar.
        switch (kind) {
            case 0:
                return ScanScreenKt.rebuildScanScreen(this.enabled, this.changed, this.defaults, composerValue, flagsValue);
            default:
                return ConnectivityBarKt.connectivityBarContent(this.enabled, this.changed, this.defaults, composerValue, flagsValue);
        }
    }
}
