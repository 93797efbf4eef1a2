/*
 * Holds ScanViewModel's fully qualified class name as a string key; keepFieldType references the
 * class type.
 */
package pl.pridaria.app.feature.bike.viewmodel;

public final class ScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
	static ScanViewModel keepFieldType;

	public static String lazyClassKeyName = "pl.pridaria.app.feature.bike.viewmodel.ScanViewModel";
}
