/*
 * Carries the view model's fully qualified class name as a lazy map key string.
 */
package pl.pridaria.app;

public final class PridariaActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static PridariaActivityViewModel keepFieldType;
    public static String lazyClassKeyName = "pl.pridaria.app.PridariaActivityViewModel";
}
