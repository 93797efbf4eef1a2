/*
 * Holds a modifier and a changed value so a composer can re-run one of two composable bodies. The
 * id picks between the scanner view and the report-problem select screen shown with no items. Both
 * receive the same stored pair plus the composer and flags passed on each call.
 */
package pl.pridaria.app.feature.bike.view;

import app.tasks.Composer;

import functions.Function2;

import modifier.ComposeModifier;

import pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectScreenKt;

public final class ReportProblemContent implements Function2 {
    public final int id;
    public final ComposeModifier modifier;
    public final int changed;

    /**
     * Here the id comes last, after the modifier and the changed value.
     */
    public ReportProblemContent(ComposeModifier composeModifier, int changed, int id) {
        this.id = id;
        this.modifier = composeModifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.id;
        Composer composerValue = (Composer) composer;
        int flagsValue = (Integer) flags;
        // Only id 0 reaches the scanner view; all other ids use the select screen.
        switch (kind) {
            case 0:
                return ScannerViewKt.rebuildScannerView(this.modifier, this.changed, composerValue, flagsValue);
            default:
                return ReportBikeProblemSelectScreenKt.invokeNoItems(this.modifier, this.changed, composerValue, flagsValue);
        }
    }
}
