/*
 * Keeps the fully qualified name of ReportProblemViewModel as a string key, beside a field of that
 * type.
 */
package pl.pridaria.app.feature.report.viewmodel;

public final class ReportProblemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ReportProblemViewModel keepFieldType;
    public static String lazyClassKeyName = "pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel";
}
