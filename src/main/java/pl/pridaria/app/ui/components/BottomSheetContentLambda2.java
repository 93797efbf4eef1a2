/*
 * Packs the arguments of one of three bottom-sheet composables into a single Function2 object so
 * they can be replayed later with a Composer and a changed-flags integer. The first constructor
 * stores two lists, two flags, a BikeLocationFilter, a provider and a callback for the filter view
 * or the filter sheet. The second stores a MapPoint and three Function1 callbacks for the station
 * details view, and fixes kind at 2. invoke picks the target by kind, casts the shared slots back
 * to the types its constructor stored, and forwards them with the Composer and flags it receives.
 */
package pl.pridaria.app.ui.components;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import pl.pridaria.app.domain.map.BikeLocationFilter;
import pl.pridaria.app.domain.map.MapPoint;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsBottomSheetKt;

import androidx.compose.runtime.Composer;

public final class BottomSheetContentLambda2 implements Function2 {
    public final int kind;
    // Slots are shared between kinds; their types depend on the constructor used.
    public final Object first;
    public final Object second;
    public final boolean flagA;
    public final boolean flagB;
    public final Object third;
    public final Function fourth;
    public final Function0 callback;
    public final int index;

    /**
     * The caller must pass kind 0 or 1 here; any other value reaches the default branch, whose
     * cast of the List held in first to MapPoint would throw ClassCastException.
     */
    public BottomSheetContentLambda2(List firstList, List secondList, boolean flagA, boolean flagB, BikeLocationFilter filter, Function2 provider, Function0 callback, int index, int kind) {
        this.kind = kind;
        this.first = firstList;
        this.second = secondList;
        this.flagA = flagA;
        this.flagB = flagB;
        this.third = filter;
        this.fourth = provider;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        // Kind 0 forwards to the filter view and kind 1 to the filter sheet; every other value,
        // including the 2 set by the second constructor, goes to station details.
        switch (kind) {
            case 0:
                {
                    List firstList = (List) first;
                    List secondList = (List) second;
                    BikeLocationFilter filter = (BikeLocationFilter) third;
                    Function2 provider = (Function2) fourth;
                    Composer composer = (Composer) composerParam;
                    // Unboxing throws NullPointerException if changedParam is null; otherwise the
                    // value is passed on unchanged.
                    int changed = (Integer) changedParam;
                    return FiltersBottomSheetKt.forwardFilterView(firstList, secondList, flagA, flagB, filter, provider, callback, index, composer, changed);
                }
            case 1:
                {
                    List firstList = (List) first;
                    List secondList = (List) second;
                    BikeLocationFilter filter = (BikeLocationFilter) third;
                    Function2 provider = (Function2) fourth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    return FiltersBottomSheetKt.forwardFiltersBottomSheet(firstList, secondList, flagA, flagB, filter, provider, callback, index, composer, changed);
                }
            default:
                {
                    MapPoint point = (MapPoint) first;
                    Function1 secondCallback = (Function1) second;
                    Function1 thirdCallback = (Function1) third;
                    Function1 fourthCallback = (Function1) fourth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    // The argument order differs from the slot order: callback goes before the
                    // three Function1 values taken from second, third and fourth.
                    return StationDetailsBottomSheetKt.StationDetailsViewRestart(point, flagA, flagB, callback, secondCallback, thirdCallback, fourthCallback, index, composer, changed);
                }
        }
    }

    /**
     * Every final slot is assigned, with second, third and fourth holding Function1 callbacks
     * rather than lists or a filter, so only the default branch of invoke may read them.
     */
    public BottomSheetContentLambda2(MapPoint point, boolean flagA, boolean flagB, Function0 callback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, int index) {
        this.kind = 2;
        this.first = point;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = callback;
        this.second = secondCallback;
        this.third = thirdCallback;
        this.fourth = fourthCallback;
        this.index = index;
    }
}
