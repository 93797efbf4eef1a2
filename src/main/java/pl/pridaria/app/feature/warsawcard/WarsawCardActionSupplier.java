/*
 * Maps an index fixed at construction to one of four static card-screen handlers. invoke() calls
 * the chosen handler with the stored source and returns its result.
 */
package pl.pridaria.app.feature.warsawcard;

import gg.a_2;
import gg.c_2;

public final class WarsawCardActionSupplier implements a_2 {

    public final int actionIndex;
    public final c_2 source;

    public WarsawCardActionSupplier(c_2 source, int index) {
        this.actionIndex = index;
        this.source = source;
    }

    // The index selects which lambda body this instance stands for.
    @Override
    public final Object invoke() {
        // Case 0 has no body and drops out to the final return, so 0 opens the legend sheet.
        // Indexes 1 and 2 have their own branches, and any other value, such as 3 or -1, takes the
        // default.
        switch (this.actionIndex) {
            default: {
                return AddWarsawCardScreenKt.selectSecondaryCardType(this.source);
            }
            case 1: {
                return EditWarsawCardScreenKt$EditWarsawCardScreen$3.openDeleteConfirmationSheet(this.source);
            }
            case 2: {
                return AddWarsawCardScreenKt.selectPrimaryCardType(this.source);
            }
            case 0: 
        }
        return EditWarsawCardScreenKt$EditWarsawCardScreen$3.openLegendSheet(this.source);
    }
}
