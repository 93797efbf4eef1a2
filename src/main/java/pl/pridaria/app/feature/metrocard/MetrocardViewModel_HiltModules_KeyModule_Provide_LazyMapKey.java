/*
 * Stores the qualified name of MetrocardViewModel as a string, beside a field declared with that
 * type.
 */
package pl.pridaria.app.feature.metrocard;

public final class MetrocardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "pl.pridaria.app.feature.metrocard.MetrocardViewModel";
    static MetrocardViewModel keepFieldType;
}
