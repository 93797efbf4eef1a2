/*
 * Keeps the qualified class name of MetrocardViewModel as a string, plus a field of that type.
 */
package pl.pridaria.app.feature.metrocard;

public final class MetrocardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "pl.pridaria.app.feature.metrocard.MetrocardViewModel";
    static MetrocardViewModel keepFieldType;
}
