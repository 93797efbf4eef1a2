/*
 * Holds three callbacks and an int of flags. On invoke it unboxes the changed value and passes
 * everything, with the composer, to one of two dialog functions chosen by the index: the
 * abandoned-bike pick dialog for 0, and the migration dialog for any other value.
 */
package pl.pridaria.app.feature.report.view;

import pl.pridaria.app.ui.components.MigrationDialogKt;

public final class ReportDialogContent implements gg.e {
    public final int index;
    public final gg.a_2 first;
    public final gg.a_2 second;
    public final gg.a_2 third;
    public final int flags;

    /**
     * The callbacks keep their argument order and reach the dialog function as first, second and
     * third.
     */
    public ReportDialogContent(gg.a_2 function, gg.a_2 function1, gg.a_2 function2, int flags, int index) {
        this.index = index;
        this.first = function;
        this.second = function1;
        this.third = function2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags;
        switch(this.index) {
            case 0:
                changedFlags = (Integer) changed;
                return ReportAbandonedBikeScreenKt.recomposePickDialog(this.first, this.second, this.third, this.flags, (a4.l_2)composer, changedFlags);
            default:
                changedFlags = (Integer) changed;
                return MigrationDialogKt.composeMigrationDialog(this.first, this.second, this.third, this.flags, (a4.l_2)composer, changedFlags);
        }
    }
}
