/*
 * Shows a screen where the user types a bike number and starts a rental, gated on location being
 * available. The rent button calls rent only when the GPS provider is on and the permission is
 * granted. Otherwise it sets showLocationDialog and opens a bottom sheet whose content reads that
 * flag. The sheet's prompt sets requestLocation, which makes the screen compose RequiredPermission
 * once and then clear the flag. The two view-model flags are the only state shared between the
 * screen and its sheet.
 */
package pl.pridaria.app.feature.bike.view

import android.content.Context
import android.location.LocationManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.feature.bike.viewmodel.EnterViewModel
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.LocationBottomSheet
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.SecondaryButton
import pl.pridaria.app.ui.components.permission.RequiredPermission

@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun EnterScreen() {
    // hiltViewModel() resolves against the nearest ViewModelStoreOwner, so ModalBottomSheet below
    // gets this same instance and shares its flags.
    val viewModel: EnterViewModel = hiltViewModel()
    val focusManager = LocalFocusManager.current
    val requestLocation by viewModel.requestLocation.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // This is read directly during composition rather than observed, so it holds whatever the
    // provider state was at the last recomposition.
    val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    // Both conditions must hold; a granted permission with GPS off still routes the rent button to
    // the location sheet.
    val isLocationCanBeFetched =
        isGpsEnabled && rememberPermissionState(viewModel.requestedPermissions).status.isGranted
    // Until the flow emits, the value is null, which ModalBottomSheet treats the same as false.
    val locationErrorState = viewModel.showLocationDialog.collectAsState(initial = null)
    // Every edit is accepted unfiltered; the number keyboard only hints the input type, so an
    // empty or non-numeric string can reach rent.
    var number by remember { mutableStateOf("") }
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Hiding is skipped when the sheet is not visible, so the sheet content can call this on every
    // composition without starting a hide animation each time.
    fun closeModalBottomSheet() {
        if (modalBottomSheetState.isVisible) scope.launch { modalBottomSheetState.hide() }
    }

    fun openModalBottomSheet() {
        scope.launch { modalBottomSheetState.show() }
    }

    // Setting requestLocation to true, from the sheet's prompt, brings RequiredPermission into
    // composition for this pass.
    if (requestLocation) {
        RequiredPermission(viewModel)
        // The key is the flow object itself, which never changes, so the effect runs once each
        // time this branch enters composition.
        LaunchedEffect(viewModel.requestLocation) {
            // Clearing the flag drops the branch on the next recomposition, so a later true value
            // can trigger the permission flow again.
            viewModel.requestLocation.value = false
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            ModalBottomSheet(
                show = locationErrorState.value
            ) { closeModalBottomSheet() }
        },
        sheetState = modalBottomSheetState,
        content = {
            Column(
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
            ) {
                AppBar(
                    title = stringResource(id = R.string.addBikeNumber_title),
                    onBack = { viewModel.goBack() }
                )
                Column(
                    Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This spacer and the one after the field split the leftover height equally,
                    // centring the label and field and pushing the buttons to the bottom.
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = stringResource(id = R.string.bikeNumber_title),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        Modifier
                            .width(132.dp)
                            .height(54.dp)
                            .border(
                                BorderStroke(1.dp, Dark500),
                                RoundedCornerShape(16.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Pressing Done only clears focus to dismiss the keyboard; it does not
                        // start a rental.
                        BasicTextField(
                            value = number,
                            onValueChange = { newNumber -> number = newNumber },
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                            textStyle = TextStyle(fontSize = 20.sp, textAlign = TextAlign.Center),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = { focusManager.clearFocus() }
                            )
                        )
                    }
                    Spacer(Modifier.weight(1f))

                    Row(
                        Modifier.navigationBarsPadding()
                    ) {
                        // Like the app bar's back action, this calls goBack.
                        SecondaryButton(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.textButton_title_scan),
                            icon = R.drawable.icon_qr_code,
                            onClick = { viewModel.goBack() },
                        )
                        Spacer(Modifier.width(16.dp))
                        // The location check uses the values captured at the last composition, not
                        // a fresh query at click time.
                        PrimaryButton(modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.textButton_title_bikeRent),
                            icon = R.drawable.rent_started_ride,
                            onClick = {
                                if (isLocationCanBeFetched) viewModel.rent(number)
                                else {
                                    // The flag is set before the sheet opens, so the sheet content
                                    // already holds the prompt when it animates in.
                                    viewModel.showLocationDialog.value = true
                                    openModalBottomSheet()
                                }
                            })
                    }
                }
            }
        }
    )


}

// Shows the location prompt when requested, otherwise dismisses the sheet.
@Composable
private fun ModalBottomSheet(
    show: Boolean?,
    onPopBackStack: () -> Unit
){
    val viewModel: EnterViewModel = hiltViewModel()
    // A null value from the screen's initial state falls through to the else branch, as false
    // does.
    if (show == true)
        // The first callback sets requestLocation, which drives the RequiredPermission branch in
        // EnterScreen; the second hides the sheet.
        LocationBottomSheet({ viewModel.requestLocation.value = true }, onPopBackStack)
    else
        onPopBackStack()
}
