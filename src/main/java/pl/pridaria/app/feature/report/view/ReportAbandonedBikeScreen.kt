/*
 * Builds the screen for reporting an abandoned bike: a form with three free-text fields, one
 * optional photo and a submit button, replaced by a confirmation view once the view model reports
 * success. Text entry lives in local Compose state and is handed to ReportAbandonedBikeViewModel
 * only on submit, while the attached photo and the success flag live in the view model and are
 * observed here. A photo arrives through a modal bottom sheet (PickPhotoDialog), which either
 * opens the system content picker or, after a camera permission request, opens the camera writing
 * to a Uri obtained from CameraFileProvider. MediaPickItem draws the two sheet options, and
 * ReportLostSummaryView is the confirmation that hands control back to the view model's goToMap.
 */
package pl.pridaria.app.feature.report.view

import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.common.CameraFileProvider
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.SecondaryButton
import pl.pridaria.app.ui.components.Separator
import pl.pridaria.app.ui.components.permission.PermissionRequester
import pl.pridaria.app.ui.components.permission.RequiredPermission

/**
 * Takes no parameters: every navigation step (goBack, goToMap) and every data change goes through
 * the view model obtained below, so callers have no callbacks to wire.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun ReportAbandonedBikeScreen() {
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so image and
    // reportSuccess outlive recomposition and configuration changes, unlike the remember-held text
    // fields below.
    val viewModel: ReportAbandonedBikeViewModel = hiltViewModel()

    val focusManager = LocalFocusManager.current
    val bottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // The three text fields use remember, which keeps them across recompositions but not across
    // activity recreation; they start empty and are read only when the report button is pressed.
    var number by remember {
        mutableStateOf("")
    }
    var address by remember {
        mutableStateOf("")
    }
    var additionalInfo by remember {
        mutableStateOf("")
    }
    // image drives both the thumbnail section and the one-photo check on the add button;
    // reportSuccess chooses between the form and the confirmation view.
    val image by viewModel.image.observeAsState()
    val reportSuccess by viewModel.reportSuccess.observeAsState()

    // Set to true by the sheet's camera option; while it is true, the composition adds
    // RequiredPermission, and the flag is cleared again in that same pass.
    var requestCameraPermissions by remember {
        mutableStateOf(false)
    }
    // Uri the camera should write into. It is created in onTake before the permission request
    // because both the granted-permission callback and the camera result read it; while it is
    // null, neither of them acts.
    var cameraUri: Uri? by remember { mutableStateOf<Uri?>(null) }

    // GetContent delivers null when the user backs out of the picker, so only a real Uri reaches
    // setImage and a cancel changes nothing.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = {
            if (it != null) {
                viewModel.setImage(it)
            }
        }
    )
    // TakePicture reports only a Boolean; the photo itself is in the file behind cameraUri, so on
    // true that Uri is what goes to setCameraSuccess, and on false nothing is stored.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
        onResult = {
            if (it) {
                cameraUri?.let { it1 -> viewModel.setCameraSuccess(it1) }
            }
        }
    )

    if (requestCameraPermissions) {
        RequiredPermission(
            requester = object : PermissionRequester {
                // Launches the camera with the Uri prepared in onTake; a null cameraUri skips the
                // launch.
                override fun onPermissionGranted() {
                    cameraUri?.let {
                        cameraLauncher.launch(it)
                    }
                }

                // Denial leaves the form as it is; tapping the camera option again sets the flag
                // anew and repeats the request.
                override fun onPermissionDenied() {
                    // no-op
                }

                // Only the CAMERA permission is requested; the gallery path through GetContent
                // asks for none.
                override fun getRequestedPermissions(): String {
                    return Manifest.permission.CAMERA
                }
            }
        )
        // Writing state during composition schedules another recomposition in which the flag is
        // false and RequiredPermission leaves the tree, so each tap on the camera option produces
        // a one-shot request.
        requestCameraPermissions = false
    }

    // reportSuccess is nullable, so the explicit == true comparison sends both null and false to
    // the form branch.
    if (reportSuccess == true) {
        ReportLostSummaryView(
            onClose = {
                viewModel.goToMap()
            }
        )
    } else {
        // The sheet starts Hidden and is opened only from the add-photo button below; the form is
        // the content underneath it.
        ModalBottomSheetLayout(
            sheetContent = {
                PickPhotoDialog(
                    onClose = {
                        coroutineScope.launch {
                            // hide() suspends while the sheet animates, so it needs the remembered
                            // scope; PickPhotoDialog calls onClose just before onPick or onTake,
                            // so the sheet animates away while the picker or permission flow
                            // begins.
                            bottomSheetState.hide()
                        }
                    },
                    onPick = {
                        galleryLauncher.launch("image/*")
                    },
                    onTake = {
                        cameraUri = CameraFileProvider.getImageUri(context)
                        requestCameraPermissions = true
                    },
                )
            },
            sheetState = bottomSheetState,
        ) {
            Column {
                AppBar(
                    title = stringResource(id = R.string.problem_callBike),
                    onBack = {
                        viewModel.goBack()
                    }
                )
                // The 16dp side padding frames the form, and the vertical scroll keeps the 144dp
                // info field, the thumbnail row and both buttons reachable on short screens or
                // with the keyboard open.
                Column(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                        )
                        .verticalScroll(rememberScrollState())
                        .fillMaxHeight(),
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // Each field label is a bold title followed, 3dp later, by the
                    // R.string.Opcjonalnie text in regular weight; the same pattern repeats for
                    // every field below.
                    Row {
                        Text(
                            text = stringResource(id = R.string.bikeNumber_title),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(modifier = Modifier.width(3.dp))
                        Text(
                            text = stringResource(id = R.string.Opcjonalnie),
                            fontSize = 14.sp,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The 48dp bordered Box is the visible field; the text field inside fills it
                    // with 12dp padding, which leaves 24dp of height for the single line of 16sp
                    // text.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .border(BorderStroke(1.dp, Dark100), RoundedCornerShape(16.dp)),
                    ) {
                        // KeyboardType.Number only selects the on-screen keyboard and does not
                        // filter input, so number can still hold any characters, for example from
                        // a paste or a hardware keyboard. Done just clears focus to close the
                        // keyboard.
                        BasicTextField(
                            value = number,
                            onValueChange = {
                                number = it
                            },
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(12.dp),
                            textStyle = TextStyle(fontSize = 16.sp),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    focusManager.clearFocus()
                                },
                            ),
                            singleLine = true,
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    Row {
                        Text(
                            text = stringResource(id = R.string.Adres),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(modifier = Modifier.width(3.dp))
                        Text(
                            text = stringResource(id = R.string.Opcjonalnie),
                            fontSize = 14.sp,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .border(BorderStroke(1.dp, Dark100), RoundedCornerShape(16.dp)),
                    ) {
                        // Same layout as the number field but with a text keyboard; its value is
                        // passed unchanged as address.
                        BasicTextField(
                            value = address,
                            onValueChange = {
                                address = it
                            },
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(12.dp),
                            textStyle = TextStyle(fontSize = 16.sp),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    focusManager.clearFocus()
                                },
                            ),
                            singleLine = true,
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    Row {
                        Text(
                            text = stringResource(id = R.string.Dodatkowe_informacje),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(modifier = Modifier.width(3.dp))
                        Text(
                            text = stringResource(id = R.string.Opcjonalnie),
                            fontSize = 14.sp,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // Unlike the two fields above, this one has no singleLine and no wrapping Box:
                    // border and 12dp padding sit directly on the 144dp field, with padding after
                    // border so the text starts inside the outline.
                    BasicTextField(
                        value = additionalInfo,
                        onValueChange = {
                            additionalInfo = it
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(144.dp)
                            .border(BorderStroke(1.dp, Dark100), RoundedCornerShape(16.dp))
                            .padding(12.dp),
                        textStyle = TextStyle(fontSize = 16.sp, textAlign = TextAlign.Start),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                focusManager.clearFocus()
                            },
                        ),
                    )
                    // Shown only while the view model holds an image; the same value also stops
                    // the add button from opening the sheet.
                    if (image != null) {
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            text = stringResource(id = R.string.Zdjęcie_porzuconego_roweru),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // centerCrop fills the 64dp square without distortion before clip
                            // rounds the corners; having no content description, the thumbnail is
                            // also hidden from accessibility services.
                            GlideImage(
                                model = image,
                                contentDescription = null,
                                modifier = Modifier
                                    .width(64.dp)
                                    .height(64.dp)
                                    .clip(RoundedCornerShape(16.dp))
                                    .setInvisibleToUser(),
                                requestBuilderTransform = {
                                    it.centerCrop()
                                },
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalAlignment = Alignment.End,
                            ) {
                                Box(
                                    modifier = Modifier
                                        .width(56.dp)
                                        .height(56.dp)
                                ) {
                                    // Removing sets the image back to null, which hides this
                                    // section and lets the add button open the sheet again.
                                    SecondaryButton(
                                        icon = R.drawable.ic_remove,
                                        onClick = {
                                            viewModel.setImage(null)
                                        },
                                    )
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    Row {
                        Text(
                            text = stringResource(id = R.string.Dodaj_zdjęcie_roweru),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(modifier = Modifier.width(3.dp))
                        Text(
                            text = stringResource(id = R.string.Opcjonalnie),
                            fontSize = 14.sp,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The click runs in a coroutine because bottomSheetState.show() suspends for
                    // the animation; the image check runs inside it, at click time.
                    SecondaryButton(
                        text = stringResource(id = R.string.Dodaj_zdjęcie_roweru),
                        icon = R.drawable.camera_switch,
                        onClick = {
                            coroutineScope.launch {
                                // only one photo can be attached
                                if (image != null) {
                                    // The sheet stays hidden in this case; how the error is shown
                                    // is left to the view model.
                                    viewModel.showImageAddedError()
                                } else {
                                    bottomSheetState.show()
                                }
                            }
                        },
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Submits the three raw strings without validation or trimming, so empty
                    // fields go through as empty strings. The photo is not passed here because the
                    // view model already holds it.
                    PrimaryButton(
                        text = stringResource(id = R.string.problem_callBike),
                        onClick = {
                            viewModel.reportAbandonedBike(number, address, additionalInfo)
                        },
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}

/**
 * One full-width, 72dp option in the photo sheet: a drawable icon and a string-resource title
 * inside an outlined button, with onClick passed through unchanged.
 */
@Composable
private fun MediaPickItem(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp),
        shape = RoundedCornerShape(32.dp),
        border = BorderStroke(1.dp, Dark100),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // The icon fills the row height inside the button's content padding and is decorative,
            // so it is hidden from accessibility and the title alone labels the option.
            Image(
                modifier = Modifier
                    .fillMaxHeight()
                    .setInvisibleToUser(),
                painter = painterResource(id = icon),
                contentDescription = null,
                alignment = Alignment.Center,
            )
            // This 16dp Spacer plus the title's 16dp start padding give 32dp between icon and
            // text.
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                modifier = Modifier
                    .padding(start = 16.dp),
                text = stringResource(id = title),
                fontSize = 16.sp,
                color = Dark500,
                fontWeight = FontWeight.Bold,
                fontFamily = fonts,
                letterSpacing = 0.sp,
            )
        }
    }
}

/**
 * Content of the bottom sheet: a 48dp header with a close button and a centred title over a
 * separator, then two options. Each option calls onClose before its own action, so the sheet
 * always starts closing before the gallery or camera flow begins.
 */
@Composable
fun PickPhotoDialog(
    onClose: () -> Unit,
    onPick: () -> Unit,
    onTake: () -> Unit,
) {
    // The background is applied before navigationBarsPadding, so White500 extends under the system
    // navigation bar while the options stay above it.
    Column(
        modifier = Modifier
            .background(White500)
            .navigationBarsPadding()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.padding(start = 4.dp),
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }
            // The title spans the full width with centred text, so it is centred on the sheet even
            // though the close button overlaps its start.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.Dodaj_zdjęcie_roweru),
                fontSize = 16.sp,
                color = Dark500,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // Aligned to the bottom of the 48dp header Box, so the separator marks the header's
            // lower edge without taking space in the column.
            Separator(Modifier.align(Alignment.BottomCenter))
        }
        Spacer(modifier = Modifier.height(12.dp))
        // No top padding here because the 12dp Spacer above already separates the options from the
        // header.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                )
        ) {
            MediaPickItem(
                icon = R.drawable.ic_reporting_pick_photo,
                title = R.string.Wybierz_ze_zdjęć_na_telefonie,
                onClick = {
                    onClose()
                    onPick()
                },
            )
            Spacer(modifier = Modifier.height(16.dp))
            MediaPickItem(
                icon = R.drawable.ic_reporting_take_photo,
                title = R.string.Zrób_zdjęcie,
                onClick = {
                    onClose()
                    onTake()
                },
            )
        }
    }
}

/**
 * Full-screen confirmation shown instead of the form after a successful report: a tick image and a
 * message centred in the screen, with a close button pinned to the bottom. onClose defaults to
 * doing nothing; the screen above passes a call to goToMap.
 */
@Composable
fun ReportLostSummaryView(
    onClose: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(White500)
            .padding(16.dp),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.report_problem_confirmation_tick),
                contentDescription = "",
            )
            Text(
                text = stringResource(id = R.string.Porzucony_rower_został_zgłoszony_poprawnie_dziękujemy),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 36.sp,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                ),
            )
        }
        // Aligned to BottomCenter of the 16dp-padded Box, so the button sits 16dp above the bottom
        // edge however tall the centred column is.
        SecondaryButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            text = stringResource(id = R.string.Zamknij_to_okno),
            onClick = onClose,
        )
    }
}
