/*
 * Packs four ints and one object into a callable whose two-argument invoke forwards them, plus its
 * own two call arguments, to one of four screen restart functions picked by variant. Stored values
 * always go out in the order firstValue, secondValue, argument, thirdValue, followed by the l_2
 * and the Integer taken from the call.
 */
package pl.pridaria.app.feature.contactcenter;

import app.tasks.l_2;

import gg.e;

import pl.pridaria.app.feature.report.view.ChooseProblemScreenKt;
import pl.pridaria.app.feature.report.view.ReportAbandonedBikeScreenKt;
import pl.pridaria.app.feature.summary.SummaryScreenKt;

public final class ContactCenterBiFunction implements e {
    // Selects which target the call is forwarded to.
    public final int variant;
    public final int firstValue;
    public final int secondValue;
    public final Object argument;
    public final int thirdValue;

    /**
     * Parameter order differs from field order: variant is fourth and argument last, so new
     * ContactCenterBiFunction(1, 2, 3, 0, x) stores thirdValue 3 and variant 0.
     */
    public ContactCenterBiFunction(int firstValue, int secondValue, int thirdValue, int variant, Object argument) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.argument = argument;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 2 cast argument to gg.a_2, while 3 and any other value, including
        // negatives, take the default branch and need a String; a mismatch throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return ContactCenterScreenKt.restartContent(this.firstValue, this.secondValue, (gg.a_2) this.argument, this.thirdValue, (l_2) obj, (Integer) obj2);
            case 1:
                return ChooseProblemScreenKt.restartContent(this.firstValue, this.secondValue, (gg.a_2) this.argument, this.thirdValue, (l_2) obj, (Integer) obj2);
            case 2:
                return ReportAbandonedBikeScreenKt.restartContent(this.firstValue, this.secondValue, (gg.a_2) this.argument, this.thirdValue, (l_2) obj, (Integer) obj2);
            default:
                return SummaryScreenKt.restartWithLabel(this.firstValue, this.secondValue, (String) this.argument, this.thirdValue, (l_2) obj, (Integer) obj2);
        }
    }
}
