/*
 * Stores the AddPaymentCardViewModel class name as a string key, next to a static field of that
 * view model type.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

public final class AddPaymentCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static AddPaymentCardViewModel keepFieldType;
    public static String lazyClassKeyName = "pl.pridaria.app.feature.wallet.viewmodel.AddPaymentCardViewModel";
}
