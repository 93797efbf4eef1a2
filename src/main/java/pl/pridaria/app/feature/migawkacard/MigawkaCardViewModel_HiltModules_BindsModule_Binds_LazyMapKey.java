/*
 * Records the qualified class name of MigawkaCardViewModel as a string, together with a field of
 * that type.
 */
package pl.pridaria.app.feature.migawkacard;

public final class MigawkaCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "pl.pridaria.app.feature.migawkacard.MigawkaCardViewModel";
    static MigawkaCardViewModel keepFieldType;
}
