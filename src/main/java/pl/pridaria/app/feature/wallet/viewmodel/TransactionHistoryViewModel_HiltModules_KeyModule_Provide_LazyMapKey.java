/*
 * Keeps the TransactionHistoryViewModel class name as a string key, with a static field of that
 * type beside it.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

public final class TransactionHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static TransactionHistoryViewModel keepFieldType;
    public static String lazyClassKeyName = "pl.pridaria.app.feature.wallet.viewmodel.TransactionHistoryViewModel";
}
