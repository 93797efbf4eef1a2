/*
 * Keeps the fully qualified name of ChooseProblemViewModel as a string key, beside a field of that
 * type.
 */
package pl.pridaria.app.feature.report.viewmodel;

public final class ChooseProblemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ChooseProblemViewModel keepFieldType;
    public static String lazyClassKeyName = "pl.pridaria.app.feature.report.viewmodel.ChooseProblemViewModel";
}
