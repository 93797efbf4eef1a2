/*
 * Part of the camera stand-in, for runs and tests under Robolectric only: a Robolectric shadow of
 * androidx.camera.lifecycle.ProcessCameraProvider (registered in
 * src/test/resources/robolectric.properties, which also has androidx.camera.lifecycle
 * instrumented). CameraX finds no camera device under Robolectric; this provider initialises at
 * once and binds the scan screen's use cases to StandInCamera.
 */
package stubs.camera

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

@Implements(ProcessCameraProvider::class, isInAndroidSdk = false)
class ShadowProcessCameraProvider {
    @Implementation
    protected fun initAsync(context: Context): ListenableFuture<Void> = Futures.immediateFuture(null)

    @Implementation
    fun unbindAll() = StandInCamera.unbindAll()

    /**
     * Binds regardless of owner and selector, so nothing follows the owner's lifecycle and no
     * camera is chosen, unlike CameraX.
     */
    @Implementation
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera =
        StandInCamera.bind(useCases)

    companion object {
        @Resetter
        @JvmStatic
        fun reset() = StandInCamera.reset()
    }
}
