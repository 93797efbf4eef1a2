package pl.pridaria.app.feature.camera;

/**
 * A type-safe key to identify the ViewModel "pl.pridaria.app.feature.camera.CameraViewModel" in Hilt internal
 * generated code.
 */
public final class CameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The map key naming the view model class "pl.pridaria.app.feature.camera.CameraViewModel".
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.camera.CameraViewModel";

  /**
   * Holds a static reference to CameraViewModel, keeping the type linked to this key class; it is
   * never assigned here.
   */
  static CameraViewModel keepFieldType;
}
