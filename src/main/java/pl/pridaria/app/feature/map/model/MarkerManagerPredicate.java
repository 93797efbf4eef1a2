/*
 * Adapts a stored function to java.util.function.Predicate, so that it can be passed wherever a
 * standard Predicate is required; test returns the result of the matching MarkerManager helper.
 */
package pl.pridaria.app.feature.map.model;

import java.util.function.Predicate;

import gg.c_2;

public final class MarkerManagerPredicate implements Predicate {
    // Selects which predicate adapter is used.
    public final int switching_field;
    /**
     * Declared as c_2 but cast to MarkerManagerFilterFunction in every branch, so any other
     * implementation throws ClassCastException in test.
     */
    public final c_2 property0;

    public MarkerManagerPredicate(c_2 function1, int i) {
        this.switching_field = i;
        this.property0 = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // The tag numbering differs from MarkerManagerFilterFunction: here 0 means landmark and 1
        // means flexzone, while there 0 means flexzone and 2 means landmark, so equal tags do not
        // mean equal element kinds.
        switch (this.switching_field) {
            case 0:
                return MarkerManager.invokeLandmarkPredicate((MarkerManagerFilterFunction) this.property0, obj);
            case 1:
                return MarkerManager.invokeFlexzonePredicate((MarkerManagerFilterFunction) this.property0, obj);
            default:
                return MarkerManager.invokeMarkerPredicate((MarkerManagerFilterFunction) this.property0, obj);
        }
    }
}
