/*
 * Keeps the AddPaymentCardViewModel class name as a string key, with a static field of that type
 * beside it.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

public final class AddPaymentCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static AddPaymentCardViewModel keepFieldType;
    public static String lazyClassKeyName = "pl.pridaria.app.feature.wallet.viewmodel.AddPaymentCardViewModel";
}
