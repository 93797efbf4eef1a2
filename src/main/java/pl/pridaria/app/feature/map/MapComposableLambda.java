/*
 * Packs the arguments for one of four screen-content functions into a single object that is called
 * later with two more values. The tag stored in switching_field decides, inside invoke, which
 * function runs and how each untyped field is cast. The second constructor fixes the tag at 2 for
 * the brand picker. All fields are final, so an instance keeps calling the same function with the
 * same captured values, and only the two invoke arguments change between calls.
 */
package pl.pridaria.app.feature.map;

import java.util.List;

import app.tasks.l_2;

import gg.a_2;
import gg.c_2;
import gg.e;
import gg.f_2;

import pl.pridaria.app.common.utils.ElapsedTime;
import pl.pridaria.app.domain.map.MapPoint;
import pl.pridaria.app.feature.bike.data.ActiveRent;
import pl.pridaria.app.feature.map.data.MapViewState;
import pl.pridaria.app.feature.map.rentinfo.RentInfoKt;
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheetKt;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsBottomSheetKt;

import vg.q0_2;

public final class MapComposableLambda implements e {
    /**
     * Its type depends on the tag: it is cast to f_2 for tag 0, to String for tag 2, and to c_2
     * for tag 1 and the default branch.
     */
    public final Object _initializer1;
    public final sf.e _initializer2;
    public final Object _requester;
    public final Object _requestCodeOpt;
    public final c_2 arg1;
    public final int requestCode;
    // Selects which composable the call is dispatched to.
    public final int switching_field;

    /**
     * Types are not checked here, so a value that does not match the cast invoke applies for tag i
     * fails only later, with ClassCastException.
     */
    public MapComposableLambda(Object requester, Object requestCodeOpt, c_2 function1, sf.e initializer, sf.e initializer2, int requestCode, int i) {
        this.switching_field = i;
        this._requester = requester;
        this._requestCodeOpt = requestCodeOpt;
        this.arg1 = function1;
        this._initializer1 = initializer;
        this._initializer2 = initializer2;
        this.requestCode = requestCode;
    }

    /**
     * s becomes the second argument and s1 the third argument of brandPickerBottomSheetContent;
     * requestCode is passed on unchanged.
     */
    public MapComposableLambda(List list, String s, String s1, c_2 function1, a_2 function0, int requestCode) {
        this.switching_field = 2;
        this._requester = list;
        this._requestCodeOpt = s;
        this._initializer1 = s1;
        this.arg1 = function1;
        this._initializer2 = function0;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 is unboxed with intValue, so a null second argument throws NullPointerException
        // before any content function runs.
        int i = this.switching_field;
        Object obj = this._requester;
        c_2 function1 = this.arg1;
        switch (i) {
            case 0:
                return MapScreenKt.composeMapScreenContent((MapViewState) obj, (q0_2) this._requestCodeOpt, function1, (f_2) this._initializer1, (f_2) this._initializer2, this.requestCode, (l_2) p0, ((Integer) p1).intValue());
            case 1:
                return RentInfoKt.rentInfoContent((ActiveRent) obj, (ElapsedTime) this._requestCodeOpt, function1, (c_2) this._initializer1, (c_2) this._initializer2, this.requestCode, (l_2) p0, ((Integer) p1).intValue());
            case 2:
                return BrandPickerBottomSheetKt.brandPickerBottomSheetContent((List) obj, (String) this._requestCodeOpt, (String) this._initializer1, function1, (a_2) this._initializer2, this.requestCode, (l_2) p0, ((Integer) p1).intValue());
            // Tag 3 and every unlisted value, negative ones included, end up here.
            default:
                return StationDetailsBottomSheetKt.stationDetailsBottomSheetContent((MapPoint) obj, (a_2) this._requestCodeOpt, function1, (c_2) this._initializer1, (c_2) this._initializer2, this.requestCode, (l_2) p0, ((Integer) p1).intValue());
        }
    }
}
