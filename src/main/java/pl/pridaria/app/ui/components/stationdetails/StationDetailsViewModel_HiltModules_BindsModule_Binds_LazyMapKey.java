/*
 * Holds the fully qualified StationDetailsViewModel class name as a string key for the binds
 * module.
 */
package pl.pridaria.app.ui.components.stationdetails;

public final class StationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "pl.pridaria.app.ui.components.stationdetails.StationDetailsViewModel";
    /**
     * The field's declared type keeps the link to the StationDetailsViewModel class.
     */
    static StationDetailsViewModel keepFieldType;

}
