/*
 * Shows a form for editing a postal address: street, city and zip code fields, a country row that
 * opens a country picker, and a save button below. The screen holds only whether the picker is
 * open. All field values live in AddressEditingViewModel, which is filled from the passed Address
 * and read back when saving. Pressing save hands validation, the update request and navigation to
 * the view model. The system back action first closes an open picker and otherwise navigates back
 * through the view model.
 */
package pl.pridaria.app.feature.profile.address

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.BackButtonHandler
import pl.pridaria.app.ui.components.CountrySelector
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.input.InputField

@Composable
fun AddressEditingScreen(address: Address) {
    val model = hiltViewModel<AddressEditingViewModel>()
    // Kept only in composition, so it resets to closed whenever this screen leaves composition;
    // the country row sets it to true, and choosing a country or pressing back sets it to false.
    val showCountryCodeSelector = remember { mutableStateOf(false) }

    // Back closes the country selector first, otherwise leaves the screen
    BackButtonHandler(model) {
        if (showCountryCodeSelector.value.not()) {
            model.goBack()
        } else {
            showCountryCodeSelector.value = false
        }
    }

    // Keyed on address, so the view model is filled on first composition and again only when the
    // key changes; recompositions with the same key do not overwrite what the user has typed.
    LaunchedEffect(address) {
        model.setAddress(address)
    }

    Column(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
    ) {
        // The app bar back arrow always navigates away, even while the country picker is open,
        // unlike the system back handling above.
        AppBar(
            title = stringResource(R.string.accountEdit_adress),
            onBack = {
                model.goBack()
            },
        )
        // Only the fields scroll; the save button sits outside this Column, so it stays visible
        // while the form scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            // Each InputField is bound to a state object owned by the view model, so the typed
            // text survives recomposition and is exactly what validateAndUpdate reads and
            // validates.
            InputField(
                state = model.addressState,
                labelResId = R.string.registerController_input_street,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            )
            Spacer(modifier = Modifier.height(24.dp))
            InputField(
                state = model.cityState,
                labelResId = R.string.registerController_input_city,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            )
            Spacer(modifier = Modifier.height(24.dp))
            InputField(
                state = model.zipCodeState,
                labelResId = R.string.registerController_input_zipCode,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Country has no text input and no validator; it is shown as a label plus a clickable
            // row that displays the current selection.
            Text(
                text = stringResource(R.string.registerController_input_country),
                fontSize = 14.sp,
                color = Dark500,
                fontWeight = FontWeight.Normal,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Clip comes before clickable, so the press ripple stays inside the rounded outline;
            // padding comes after clickable, so the whole 48 dp row receives taps, not just its
            // content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .border(BorderStroke(1.dp, Dark100), RoundedCornerShape(16.dp))
                    .clickable(
                        onClick = {
                            showCountryCodeSelector.value = true
                        },
                    )
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Reading countryState here makes the row recompose when either the picker or
                // setAddress changes the country.
                Text(
                    text = model.countryState.value.name,
                    fontSize = 16.sp,
                    color = Dark100,
                    lineHeight = 24.sp,
                )
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .setInvisibleToUser(),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_select_value),
                        contentDescription = "",
                    )
                }
            }
        }
        // fillMaxSize takes the height left under the form, and BottomCenter pins the save button
        // to the bottom edge of that space.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
        ) {
            PrimaryButton(
                modifier = Modifier.align(Alignment.BottomCenter),
                text = stringResource(R.string.buttonTitle_save),
                onClick = {
                    model.validateAndUpdate()
                },
            )
        }
    }

    // Emitted after the Column rather than inside it, so the picker is placed by whatever layout
    // hosts this screen; it expands in when opened and shrinks out when closed.
    AnimatedVisibility(
        visible = showCountryCodeSelector.value,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        // Picking a country writes straight into the view model state and closes the picker;
        // nothing is saved until the save button is pressed.
        CountrySelector {
            model.countryState.value = it
            showCountryCodeSelector.value = false
        }
    }
}
