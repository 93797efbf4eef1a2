/*
 * Exposes the fully qualified name of ContactCenterViewModel as the public static string
 * lazyClassKeyName.
 */
package pl.pridaria.app.feature.contactcenter;

public final class ContactCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ContactCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.pridaria.app.feature.contactcenter.ContactCenterViewModel";
}
