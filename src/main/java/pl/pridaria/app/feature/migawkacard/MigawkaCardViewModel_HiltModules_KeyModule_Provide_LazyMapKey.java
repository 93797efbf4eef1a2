/*
 * Keeps the qualified class name of MigawkaCardViewModel in a string, next to a field declared
 * with that class.
 */
package pl.pridaria.app.feature.migawkacard;

public final class MigawkaCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "pl.pridaria.app.feature.migawkacard.MigawkaCardViewModel";
    static MigawkaCardViewModel keepFieldType;
}
