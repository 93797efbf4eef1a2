/*
 * Captures a String and an int so that a two-argument invoke can forward them to the
 * restartWithText function of one of ten screens or items chosen by variant. invoke casts the
 * first call argument to l_2 and unboxes the second before switching. Every target then receives
 * text, value, the l_2 and the int, always in that order.
 */
package pl.pridaria.app.feature.drawer;

import app.tasks.l_2;

import pl.pridaria.app.feature.history.HistoryScreenKt;
import pl.pridaria.app.feature.inbox.InboxScreenKt;
import pl.pridaria.app.feature.map.rentinfo.RentInfoKt;
import pl.pridaria.app.feature.profile.email.EmailEditingScreenKt;
import pl.pridaria.app.feature.profile.pesel.PeselEditingScreenKt;
import pl.pridaria.app.feature.rent.RentScreenKt;
import pl.pridaria.app.feature.reportbike.ReportBikeProblemScreenKt;
import pl.pridaria.app.feature.summary.SummaryScreenKt;
import pl.pridaria.app.feature.transactionhistory.TransactionItemKt;

public final class DrawerStringBiFunction implements gg.e {
    // Selects which target the call is forwarded to.
    public final int variant;
    public final String text;
    public final int value;

    /**
     * Parameters come text, value, variant, and text is stored as given with no checks.
     */
    public DrawerStringBiFunction(String text, int value, int variant) {
        this.variant = variant;
        this.text = text;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.variant;
        l_2 composer = (l_2) obj;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException whatever the variant, and a non-Integer throws ClassCastException.
        int intValue = (Integer) obj2;
        // Variants 0 to 8 map one-to-one to the listed screens. 9 and any other value, including
        // negatives, reach TransactionItemKt.
        switch (selected) {
            case 0:
                return DrawerKt.restartWithText(this.text, this.value, composer, intValue);
            case 1:
                return HistoryScreenKt.restartWithText(this.text, this.value, composer, intValue);
            case 2:
                return InboxScreenKt.restartWithText(this.text, this.value, composer, intValue);
            case 3:
                return RentInfoKt.restartWithText(this.text, this.value, composer, intValue);
            case 4:
                return EmailEditingScreenKt.restartWithText(this.text, this.value, composer, intValue);
            case 5:
                return PeselEditingScreenKt.restartWithText(this.text, this.value, composer, intValue);
            case 6:
                return RentScreenKt.restartWithText(this.text, this.value, composer, intValue);
            case 7:
                return ReportBikeProblemScreenKt.restartWithText(this.text, this.value, composer, intValue);
            case 8:
                return SummaryScreenKt.restartWithText(this.text, this.value, composer, intValue);
            default:
                return TransactionItemKt.restartWithText(this.text, this.value, composer, intValue);
        }
    }
}
