/*
 * Shows the bike problem report as a flow of steps, with the current step, progress and problem
 * types coming from the view model's state. The flow is number entry, then a problem message with
 * an optional photo, then a summary. A photo comes either from the gallery or from the camera. For
 * the camera, tapping the sheet option first creates a file URI and then sets a flag that shows a
 * permission request. Once permission is granted the camera writes into that URI, and on success
 * the URI is handed to the view model. Back from the app bar or the system steps back, except on
 * the summary, where it goes to the map.
 */
package pl.pridaria.app.feature.reportbike

import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.common.CameraFileProvider
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.report.view.NumberInputType
import pl.pridaria.app.feature.report.view.NumberInputView
import pl.pridaria.app.feature.report.view.PickPhotoDialog
import pl.pridaria.app.feature.report.view.SummaryView
import pl.pridaria.app.feature.reportbike.domain.ReportBikeStep
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.AnimatedProgress
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.BackButtonHandler
import pl.pridaria.app.ui.components.permission.PermissionRequester
import pl.pridaria.app.ui.components.permission.RequiredPermission

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReportBikeProblemScreen(bikeNumber: String) {
    val viewModel: ReportBikeProblemViewModel = hiltViewModel()
    val screenState by viewModel.screenState.collectAsState()
    val image by viewModel.image.observeAsState()
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // While true, this flag composes RequiredPermission below; onTake is the only place that sets
    // it.
    var requestCameraPermissions by remember { mutableStateOf(false) }

    // Remembered across recompositions because both the permission callback and the camera result
    // read it; onTake assigns it before raising the flag.
    var cameraUri: Uri? by remember { mutableStateOf(null) }
    // Keyed on bikeNumber, so the view model is initialised on first composition and again only
    // when the argument changes, not on every recomposition.
    LaunchedEffect(bikeNumber) {
        viewModel.initBikeNumber(bikeNumber)
    }

    // GetContent gives null when the picker is cancelled, so only an actual pick replaces the
    // image.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = {
            if (it != null) viewModel.setImage(it)
        }
    )

    // TakePicture writes into the URI passed at launch and returns only a success flag, so the
    // remembered cameraUri is what identifies the new photo.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
        onResult = { success: Boolean ->
            if (success) {
                if (cameraUri != null) {
                    viewModel.setCameraSuccess(cameraUri!!)
                }
            }
        }
    )

    // The request is shown once per tap on the camera option, then the flag is reset.
    if (requestCameraPermissions) {
        RequiredPermission(
            requester = object : PermissionRequester {
                override fun onPermissionGranted() {
                    if(cameraUri != null) {
                        cameraLauncher.launch(cameraUri!!)
                    }
                }

                // On denial nothing happens, so the camera is never launched for this tap.
                override fun onPermissionDenied() {

                }

                override fun getRequestedPermissions(): String = Manifest.permission.CAMERA
            }
        )
        requestCameraPermissions = false
    }

    // On the summary there is no earlier step to return to, so back leaves for the map instead.
    BackButtonHandler(viewModel) {
        if (screenState.step == ReportBikeStep.SummaryStep) {
            viewModel.goToMap()
        } else {
            viewModel.goBack()
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            PickPhotoDialog(
                onClose = {
                    coroutineScope.launch {
                        bottomSheetState.hide()
                    }
                },
                onPick = {
                    galleryLauncher.launch("image/*")
                },
                onTake = {
                    cameraUri = CameraFileProvider.getImageUri(context)
                    requestCameraPermissions = true
                }
            )
        },
        sheetState = bottomSheetState
    ) {
        Column(modifier = Modifier.statusBarsPadding()) {
            // The summary has no app bar or progress bar, so from there the only exits are
            // onFinish and system back, and both go to the map.
            if (screenState.step != ReportBikeStep.SummaryStep) {
                AppBar(
                    title = stringResource(id = R.string.brokenBike_title),
                    onBack = {
                        viewModel.goBack()
                    }
                )
                AnimatedProgress(progress = screenState.progress)
            }
            // Keyed on the step, so changing the step in the view model cross-fades between the
            // views below.
            Crossfade(
                targetState = screenState.step,
                label = ""
            ) { step ->
                when (step) {
                    // The view only reports the typed number; submitNumber decides what follows.
                    ReportBikeStep.NumberStep -> {
                        NumberInputView(
                            type = NumberInputType.Bike,
                            onNumber = { viewModel.submitNumber(it) }
                        )
                    }
                    is ReportBikeStep.ProblemMessageStep -> {
                        // An empty list of problem types is treated as still loading, so an
                        // overlay with a spinner is shown in place of the form.
                        if (viewModel.problemTypes.collectAsState().value.isEmpty()) {
                            // The empty clickable consumes taps so they do not reach anything
                            // underneath the translucent overlay.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(White500.copy(alpha = 0.8f))
                                    .clickable { }
                            ) {
                                CircularProgressIndicator()
                            }
                        } else {
                            // The photo shown is the view model's image state, which the gallery,
                            // camera and delete actions all update.
                            BikeProblemMessageView(
                                photoAdded = viewModel.showReportingBikeWithPhoto(),
                                photoUri = image,
                                problemTypes = viewModel.problemTypes.collectAsState().value,
                                onSubmitProblem = { viewModel.submitMessage(it) },
                                onPhoto = {
                                    coroutineScope.launch {
                                        // show and hide suspend while the sheet animates, so they
                                        // run in the remembered coroutine scope rather than
                                        // directly inside the click callbacks.
                                        bottomSheetState.show()
                                    }
                                },
                                onDeletePhoto = { viewModel.setImage(null) },
                                onProblemsChanged = { viewModel.setProblems(it) },
                            )
                        }
                    }
                    ReportBikeStep.SummaryStep -> {
                        // Finishing here goes to the map, matching what back does on this step.
                        SummaryView(
                            titleRes = R.string.problem_summary_title,
                            onFinish = { viewModel.goToMap() },
                        )
                    }
                }
            }
        }
    }
}
