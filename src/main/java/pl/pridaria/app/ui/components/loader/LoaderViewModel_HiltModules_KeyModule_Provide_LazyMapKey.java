/*
 * Holds the same LoaderViewModel class name string as the binds key.
 */
package pl.pridaria.app.ui.components.loader;

public final class LoaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "pl.pridaria.app.ui.components.loader.LoaderViewModel";
    /**
     * The field's declared type keeps the link to the LoaderViewModel class.
     */
    static LoaderViewModel keepFieldType;

}
