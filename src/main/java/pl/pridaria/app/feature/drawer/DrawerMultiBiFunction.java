/*
 * Captures four ints and two untyped objects so that a two-argument invoke can forward them to one
 * of three restart functions, each of which casts the objects differently. Variant fixes what the
 * object slots must hold. For 0 they are a gg.e and a gg.a_2, for 1 a String and a List, and for
 * any other value an Integer and a gg.a_2.
 */
package pl.pridaria.app.feature.drawer;

import app.tasks.l_2;

import java.util.List;

import pl.pridaria.app.feature.rent.RentScreenKt;
import pl.pridaria.app.feature.report.view.SummaryViewKt;

public final class DrawerMultiBiFunction implements gg.e {
    // Selects which target the call is forwarded to.
    public final int variant;
    public final int firstValue;
    public final int secondValue;
    public final Object firstArgument;
    public final Object secondArgument;
    public final int thirdValue;
    public final int fourthValue;

    /**
     * General constructor. The caller must supply objects whose runtime types fit the chosen
     * variant, because nothing is checked until invoke casts them.
     */
    public DrawerMultiBiFunction(int firstValue, int secondValue, Object firstArgument, Object secondArgument, int thirdValue, int fourthValue, int variant) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 2 and any other value take the default branch. Its target receives firstArgument
        // between firstValue and secondValue rather than after both. A slot whose type does not
        // fit the variant throws ClassCastException.
        switch (this.variant) {
            case 0:
                return DrawerKt.restartWithContent(this.firstValue, this.secondValue, (gg.e) this.firstArgument, (gg.a_2) this.secondArgument, this.thirdValue, this.fourthValue, (l_2) obj, (Integer) obj2);
            case 1:
                return RentScreenKt.restartWithList(this.firstValue, this.secondValue, (String) this.firstArgument, (List) this.secondArgument, this.thirdValue, this.fourthValue, (l_2) obj, (Integer) obj2);
            default:
                return SummaryViewKt.restartWithCount(this.firstValue, (Integer) this.firstArgument, this.secondValue, (gg.a_2) this.secondArgument, this.thirdValue, this.fourthValue, (l_2) obj, (Integer) obj2);
        }
    }

    /**
     * Always sets variant to 2 and takes its parameters in the order the SummaryViewKt target
     * consumes them. For example, (5, 9, 1, a, 0, 0) stores firstValue 5, firstArgument 9 and
     * secondValue 1.
     */
    public DrawerMultiBiFunction(int firstValue, Integer firstArgument, int secondValue, gg.a_2 secondArgument, int thirdValue, int fourthValue) {
        this.variant = 2;
        this.firstValue = firstValue;
        this.firstArgument = firstArgument;
        this.secondValue = secondValue;
        this.secondArgument = secondArgument;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
