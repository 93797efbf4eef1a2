/*
 * Adapts six rent preview actions to one one-argument function. The caseId fixed at construction
 * picks a static method on one of the two ComposableSingletons$RentInfoKt holders. The argument is
 * cast to ActiveRent and passed to that method, and its result is returned.
 */
package pl.pridaria.app.feature.map.rentinfo;

import functions.Function1;

import pl.pridaria.app.feature.bike.data.ActiveRent;

/** Shared rent callback for the rent info previews; caseId picks the target lambda. */
public final class RentContentSelector implements Function1 {
    /**
     * Only 0 to 4 pick a specific branch; every other value, negatives included, falls to the
     * default branch.
     */
    public final int caseId;

    public RentContentSelector(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Cases 0 to 2 go to the $2 holder and 3 to 5 to the $3 holder. An argument that
                // is not an ActiveRent throws ClassCastException before the target runs; null
                // passes the cast.
                return ComposableSingletons$RentInfoKt$2.previewPrimaryRentAction((ActiveRent) obj);
            case 1:
                return ComposableSingletons$RentInfoKt$2.previewSecondaryRentAction((ActiveRent) obj);
            case 2:
                return ComposableSingletons$RentInfoKt$2.previewOtherRentAction((ActiveRent) obj);
            case 3:
                return ComposableSingletons$RentInfoKt$3.previewPrimaryRentAction((ActiveRent) obj);
            case 4:
                return ComposableSingletons$RentInfoKt$3.previewSecondaryRentAction((ActiveRent) obj);
            // For example, caseId 5, 9 or -1 all end here in previewOtherRentAction on the $3
            // holder.
            default:
                return ComposableSingletons$RentInfoKt$3.previewOtherRentAction((ActiveRent) obj);
        }
    }
}
