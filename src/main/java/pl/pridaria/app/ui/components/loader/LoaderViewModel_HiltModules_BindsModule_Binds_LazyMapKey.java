/*
 * Holds the fully qualified LoaderViewModel class name as a string key.
 */
package pl.pridaria.app.ui.components.loader;

public final class LoaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "pl.pridaria.app.ui.components.loader.LoaderViewModel";
    /**
     * The field's declared type keeps the link to the LoaderViewModel class.
     */
    static LoaderViewModel keepFieldType;

}
