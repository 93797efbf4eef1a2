/*
 * Holds EnterViewModel's fully qualified class name as a string key; keepFieldType references the
 * class type.
 */
package pl.pridaria.app.feature.bike.viewmodel;

public final class EnterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
	static EnterViewModel keepFieldType;

	public static String lazyClassKeyName = "pl.pridaria.app.feature.bike.viewmodel.EnterViewModel";
}
