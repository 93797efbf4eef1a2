package pl.pridaria.app.feature.camera;

/**
 * A type-safe key to identify the ViewModel "pl.pridaria.app.feature.camera.CameraViewModel" in Hilt internal
 * generated code.
 */
public final class CameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The map key naming the view model class "pl.pridaria.app.feature.camera.CameraViewModel".
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.camera.CameraViewModel";

  /**
   * Static field of type CameraViewModel that keeps the type referenced; it stays null in the code
   * here.
   */
  static CameraViewModel keepFieldType;
}
