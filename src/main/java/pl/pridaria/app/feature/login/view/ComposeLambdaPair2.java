/*
 * Holds one of two two-argument callbacks that share the same stored fields but read them as
 * different types. lambdaId 0 treats first as a PhoneInputState, second as a q_2 and both
 * callbacks as gg.a_2, for PhoneNumberViewKt. Any other id treats them as a MapPoint, a BikeType
 * and two gg.c_2 callbacks, for StationDetailsBottomSheetKt.
 */
package pl.pridaria.app.feature.login.view;

import app.tasks.l_2;

import r4.q_2;

import pl.pridaria.api.model.BikeType;
import pl.pridaria.app.domain.map.MapPoint;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsBottomSheetKt;

public final class ComposeLambdaPair2 implements gg.e {
    public final int changed;
    // Selects which of the merged lambda bodies invoke runs.
    public final int lambdaId;
    public final Object second;
    public final Object first;
    public final boolean flag;
    public final sf.e firstCallback;
    public final sf.e secondCallback;

    /**
     * The caller must pair lambdaId with matching field types. Nothing here checks them, so a
     * mismatch surfaces as a ClassCastException only when invoke runs.
     */
    public ComposeLambdaPair2(Object first, Object second, boolean flag, sf.e firstCallback, sf.e secondCallback, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                l_2 composer = (l_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return PhoneNumberViewKt.invokePhoneNumberInputField((PhoneInputState) this.first, (q_2) this.second, this.flag, (gg.a_2) this.firstCallback, (gg.a_2) this.secondCallback, this.changed, composer, intValue);
            default:
                l_2 composer2 = (l_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return StationDetailsBottomSheetKt.StationInfoRestart((MapPoint) this.first, (BikeType) this.second, this.flag, (gg.c_2) this.firstCallback, (gg.c_2) this.secondCallback, this.changed, composer2, intValue2);
        }
    }
}
