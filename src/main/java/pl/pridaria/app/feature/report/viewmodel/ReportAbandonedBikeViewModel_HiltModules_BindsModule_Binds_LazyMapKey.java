/*
 * Keeps the fully qualified name of ReportAbandonedBikeViewModel as a string key, next to a field
 * of that type.
 */
package pl.pridaria.app.feature.report.viewmodel;

public final class ReportAbandonedBikeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ReportAbandonedBikeViewModel keepFieldType;
    public static String lazyClassKeyName = "pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel";
}
