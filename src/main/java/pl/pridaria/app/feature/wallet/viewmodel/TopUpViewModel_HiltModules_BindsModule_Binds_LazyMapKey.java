/*
 * Keeps the TopUpViewModel class name as a string key, alongside a static field of that type.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

public final class TopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static TopUpViewModel keepFieldType;
    public static String lazyClassKeyName = "pl.pridaria.app.feature.wallet.viewmodel.TopUpViewModel";
}
