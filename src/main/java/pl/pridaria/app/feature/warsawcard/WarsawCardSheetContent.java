/*
 * Selects one of eight static composable functions by an index fixed at construction. It forwards
 * two stored a_2 values and an int to that function, together with the two arguments handed to
 * invoke(). Only the index changes the target; the three stored values reach every branch
 * unchanged, so how an instance is built decides which bottom sheet or dialog it renders.
 */
package pl.pridaria.app.feature.warsawcard;

import app.tasks.l_2;

import gg.a_2;
import gg.e;

import pl.pridaria.app.ui.components.AccountBlockedBottomSheetKt;
import pl.pridaria.app.ui.components.BookingCancellationBottomSheetKt;
import pl.pridaria.app.ui.components.LocationBottomSheetKt;
import pl.pridaria.app.ui.components.MapButtonsKt;
import pl.pridaria.app.ui.components.NotEnoughMoneyBottomSheetKt;
import pl.pridaria.app.ui.components.ProfileDataNotFilledBottomSheetKt;

public final class WarsawCardSheetContent implements e {

    public final int contentIndex;
    public final a_2 primaryArg;
    public final a_2 secondaryArg;
    /**
     * Passed through untouched as the third argument of whichever function the index picks;
     * nothing here reads or changes it.
     */
    public final int extraFlags;

    public WarsawCardSheetContent(a_2 primary, a_2 secondary, int flags, int index) {
        this.contentIndex = index;
        this.primaryArg = primary;
        this.secondaryArg = secondary;
        this.extraFlags = flags;
    }

    // The index selects which composable lambda body this instance stands for.
    @Override
    public final Object invoke(Object object, Object object2) {
        // Index 0 has an empty case that exits the switch to the delete-confirmation return, and 1
        // through 6 each name their own target. Any other value, such as 7, lands on the
        // profile-data default.
        switch (this.contentIndex) {
            default: {
                // Every branch casts the first argument to l_2 and the second to Integer, so other
                // types throw ClassCastException here whatever the index. A null second argument
                // still passes the cast.
                return ProfileDataNotFilledBottomSheetKt.updateProfileDataNotFilledView(this.primaryArg, this.secondaryArg, this.extraFlags, (l_2)object, (Integer)object2);
            }
            case 6: {
                return NotEnoughMoneyBottomSheetKt.invokeNotEnoughMoneyView(this.primaryArg, this.secondaryArg, this.extraFlags, (l_2)object, (Integer)object2);
            }
            case 5: {
                return MapButtonsKt.invokeNotAuthenticatedButtons(this.primaryArg, this.secondaryArg, this.extraFlags, (l_2)object, (Integer)object2);
            }
            case 4: {
                return LocationBottomSheetKt.composeLocationBottomSheet(this.primaryArg, this.secondaryArg, this.extraFlags, (l_2)object, (Integer)object2);
            }
            case 3: {
                return BookingCancellationBottomSheetKt.invokeBookingCancellationBottomSheet(this.primaryArg, this.secondaryArg, this.extraFlags, (l_2)object, (Integer)object2);
            }
            case 2: {
                return BookingCancellationBottomSheetKt.invokeBookingCancellationView(this.primaryArg, this.secondaryArg, this.extraFlags, (l_2)object, (Integer)object2);
            }
            case 1: {
                return AccountBlockedBottomSheetKt.accountBlockedViewLambda(this.primaryArg, this.secondaryArg, this.extraFlags, (l_2)object, (Integer)object2);
            }
            case 0: 
        }
        return WarsawCardDeleteConfirmationDialogViewKt.invokeDeleteConfirmationDialogView(this.primaryArg, this.secondaryArg, this.extraFlags, (l_2)object, (Integer)object2);
    }
}
