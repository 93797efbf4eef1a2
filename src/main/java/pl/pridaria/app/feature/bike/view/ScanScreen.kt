/*
 * Composes the QR scan screen as a dark, full-screen column: camera bar, a weighted preview area,
 * a hint and a button for typing the number instead. Camera permission is read from the view
 * model's requested permissions, and only once it is granted does ScannerView bind a back-camera
 * preview and the view model's image analyzer to the lifecycle owner and store the resulting
 * camera in the view model. The mode flag reaches the view model after each composition. Back
 * presses, torch toggles and the switch to typing are all handed to the view model rather than
 * handled here.
 */
package pl.pridaria.app.feature.bike.view

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import pl.pridaria.app.R
import pl.pridaria.app.feature.bike.viewmodel.ScanViewModel
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.BackButtonHandler
import pl.pridaria.app.ui.components.SecondaryButton
import pl.pridaria.app.ui.components.permission.RequiredPermission

/**
 * Reads a bike's QR code with the back camera: every frame goes to the view model's analyzer,
 * which opens the bike's rent screen (or, with [reportBikeMode], the bike's problem report). The
 * torch toggles in the bar; the button below switches to typing the number.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScanScreen(reportBikeMode: Boolean = false) {
    val viewModel = hiltViewModel<ScanViewModel>()
    // Read on every recomposition, so once the user grants the camera this flips to true and
    // ScannerView enters the composition; until then only the frame box is drawn in the preview
    // area.
    val cameraAllowed = rememberPermissionState(viewModel.requestedPermissions).status.isGranted
    // SideEffect runs after every successful composition, so the view model's flag follows the
    // latest argument without being written during composition itself.
    SideEffect { viewModel.reportBikeMode = reportBikeMode }
    // Asks for the camera; a refusal shows the view model's message.
    RequiredPermission(viewModel)
    // The hardware back button and the bar's back arrow both end in goBack.
    BackButtonHandler(viewModel) { viewModel.goBack() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Dark600, shape = RectangleShape)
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
        // weight(1f) gives this box all the height left after the bar, the text, the button and
        // the spacer, so the preview area shrinks on short screens instead of pushing the button
        // off.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // The camera is bound only once it is allowed.
            if (cameraAllowed) ScannerView(viewModel, Modifier.fillMaxSize())
            // The frame the code is held in; drawn over the preview.
            Box(
                Modifier
                    .size(240.dp)
                    .border(2.dp, White500, RoundedCornerShape(24.dp))
            )
        }
        Text(
            text = stringResource(id = R.string.qrcode_text),
            color = White500,
            fontSize = 14.sp,
            lineHeight = 21.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(16.dp)
        )
        SecondaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.textButton_title_enterNumber),
            icon = R.drawable.ic_keyboard,
            onClick = { viewModel.openEnterScreen() }
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * The camera preview with the view model's analyzer bound beside it, both to this screen's
 * lifecycle; the view model keeps the camera for the torch.
 */
@Composable
private fun ScannerView(viewModel: ScanViewModel, modifier: Modifier) {
    val lifecycle = LocalLifecycleOwner.current
    val context = LocalContext.current
    // remember keeps one provider future for as long as ScannerView stays composed, so
    // recomposition does not request the provider again.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }

    // factory runs when the PreviewView is created, not on recomposition; the actual binding waits
    // in the future's listener.
    AndroidView(
        factory = { ctx ->
            PreviewView(ctx).apply {
                // The provider listener and the analyzer both run on the main thread through this
                // executor.
                val mainExecutor = ContextCompat.getMainExecutor(ctx)
                cameraProviderFuture.addListener({
                    // The listener runs only after the future completes, so get returns without
                    // blocking; a failed future makes get throw inside the listener.
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder()
                        .build()
                        .also { it.surfaceProvider = surfaceProvider }
                    // Only the newest frame is analysed; older ones are dropped while one is
                    // decoded.
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                        .also { it.setAnalyzer(mainExecutor, viewModel.imageAnalyzer) }
                    // The provider is shared across the process, so clearing earlier bindings
                    // first keeps a second creation of this view from adding a second preview or
                    // analyzer.
                    cameraProvider.unbindAll()
                    // The bound use cases follow the owner's lifecycle: the camera opens when it
                    // starts and closes when it stops. The returned Camera is kept in the view
                    // model.
                    viewModel.camera = cameraProvider.bindToLifecycle(
                        lifecycle,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        preview,
                        imageAnalysis
                    )
                }, mainExecutor)
            }
        },
        modifier = modifier
    )
}
