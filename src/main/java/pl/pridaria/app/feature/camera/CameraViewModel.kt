/*
 * Holds the camera screen's state: the bound Camera, whether the torch is on, and whether camera
 * permission was granted. The screen sets camera after binding. The permission callbacks set
 * hasPermission or show a failure message.
 */
package pl.pridaria.app.feature.camera

import android.Manifest
import android.content.res.Resources
import androidx.camera.core.Camera
import pl.pridaria.app.R
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.permission.PermissionRequester
import pl.pridaria.app.ui.components.textbar.Duration
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type

class CameraViewModel(
    private val textBarHost: TextBarHost,
    private val resources: Resources,
    private val navigator: Navigator
) : PridariaViewModel(), PermissionRequester {

    /**
     * This stays null until the screen's binding completes. Until then, toggleFlashlight does
     * nothing.
     */
    var camera: Camera? = null
    private var flashlightState: Boolean = false
    private var hasPermission = false

    fun toggleFlashlight() {
        // With a bound camera, the flag flips as soon as the torch request is issued. With no
        // camera, the safe call stops early and the flag stays unchanged.
        camera?.cameraControl?.enableTorch(!flashlightState)?.also {
            flashlightState = !flashlightState
        }
    }

    fun takePhoto() {
        // Navigation happens only after onPermissionGranted has run at least once.
        if (hasPermission) {
            navigator.navigate(NavigationCommand.Map)
        }
    }

    fun goBack(){
        navigator.goBack()
    }

    fun switchCamera() {

    }

    override fun getRequestedPermissions() = Manifest.permission.CAMERA

    override fun onPermissionGranted() {
        hasPermission = true
    }

    override fun onPermissionDenied() {
        resources.getString(R.string.errorMessage_scan_required_permission)
            .let {
                textBarHost.show(
                    text = it,
                    Type.Failure,
                    Duration.Extended
                )
            }
    }
}
