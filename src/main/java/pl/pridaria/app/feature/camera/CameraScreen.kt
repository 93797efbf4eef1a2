/*
 * Shows a full-screen camera preview with controls for the flashlight, going back and taking a
 * photo. The provider future is obtained once and stays across recompositions. When it resolves on
 * the main executor, the back lens is bound to this screen's lifecycle, and the resulting Camera
 * is handed to CameraViewModel. That handoff must happen before flashlight toggling can have any
 * effect. Every button only forwards to the view model. The screen itself keeps no state apart
 * from the remembered future.
 */
package pl.pridaria.app.feature.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.Info50
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.permission.RequiredPermission

@Composable
fun CameraScreen() {
    val lifecycle = LocalLifecycleOwner.current
    val context = LocalContext.current
    // remember keeps one future per composition, so recompositions do not request the provider
    // again.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    val viewModel = hiltViewModel<CameraViewModel>()
    // Handing over the view model lets it receive the permission outcome, which gates takePhoto.
    RequiredPermission(viewModel)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Dark600,
                shape = RectangleShape
            )
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppBar(
            title = stringResource(id = R.string.qrcode_title),
            onBack = { viewModel.goBack() },
            icon = R.drawable.ic_flash_white,
            iconContentDescription = stringResource(id = R.string.accessibility_flashlight),
            onIconClick = { viewModel.toggleFlashlight() },
            style = AppBar.Style.Camera
        )
        Spacer(modifier = Modifier.height(28.dp))
        // weight(1f) gives the preview whatever height remains after the app bar, the 28dp spacer
        // and the fixed 150dp control row.
        Box(
            modifier = Modifier
                .weight(1f)
        ) {

            // The factory runs only when the view is created, so the camera binding below is set
            // up once per PreviewView and not on every recomposition.
            AndroidView(
                factory = { ctx ->
                    PreviewView(ctx).apply {
                        val mainExecutor = ContextCompat.getMainExecutor(ctx)
                        // The listener runs on the main thread once the provider is ready, so the
                        // get() call that follows returns at once rather than blocking.
                        cameraProviderFuture.addListener({
                            val cameraProvider = cameraProviderFuture.get()
                            val preview = Preview.Builder()
                                .build()
                                .also { it.setSurfaceProvider(surfaceProvider) }

                            // SELECTED STRAIGHT CAMERA AS DEFAULT
                            val builder = CameraSelector.Builder()
                                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                                .build()
                            // Unbinding first clears any use cases bound earlier, so binding the
                            // same preview again does not conflict with a previous binding.
                            cameraProvider.unbindAll()
                            // Binding ties the camera's open and close to the screen's lifecycle
                            // owner. The returned Camera is stored so that the view model can
                            // reach its torch control.
                            viewModel.camera = cameraProvider.bindToLifecycle(
                                lifecycle,
                                builder,
                                preview
                            )
                        }, mainExecutor)
                    }
                },
                modifier = Modifier.fillMaxSize()
            )

            // The hint banner is drawn after the preview inside the same Box, so it appears on top
            // of the image, pinned 16dp from the top.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .align(Alignment.TopCenter)
                    .clip(RoundedCornerShape(12.dp))
                    .background(color = Info50, shape = RectangleShape)
            ) {
                Text(
                    text = stringResource(id = R.string.finishRide_no_free_racks_photo_message),
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                    color = Dark500,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .align(Alignment.Center)
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
        ) {
            // The shutter only reports the tap. Whether anything happens is decided in takePhoto
            // by the permission flag.
            Image(
                painter = painterResource(id = R.drawable.camera_shutter),
                contentDescription = stringResource(R.string.Zrób_zdjęcie),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .clickable { viewModel.takePhoto() })

            // The switch button has an empty description and is hidden from accessibility
            // services, so screen readers skip it.
            Image(
                painter = painterResource(id = R.drawable.camera_switch),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 26.dp)
                    .clickable { viewModel.switchCamera() }
                    .setInvisibleToUser())
        }
    }
}
