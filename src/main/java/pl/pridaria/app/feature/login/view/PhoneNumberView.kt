/*
 * Renders the phone-number step of login from LoginViewState and reports each edit and the submit
 * as LoginUiAction values. The view writes typed text and the picked country straight into the
 * form's mutable states and does no validation itself. The country selector is local UI state:
 * while it is open it replaces the whole view, and a pick or back closes it. Validity comes back
 * through viewState.phoneIsInvalid, which marks the field and adds a message under it.
 */
package pl.pridaria.app.feature.login.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.feature.login.LoginUiAction
import pl.pridaria.app.feature.login.LoginViewState
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.ui.components.ActionButton
import pl.pridaria.app.ui.components.CountrySelector

/**
 * First login step: the country (its flag and phone code opens the country selector) and the
 * number, both held by the view state's PhoneNumberForm.
 */
@Composable
fun PhoneNumberView(
    viewState: LoginViewState,
    onUiAction: (LoginUiAction) -> Unit,
) {
    val form = viewState.phoneNumberForm
    val focusManager = LocalFocusManager.current
    // Kept with remember, so it belongs to this composition only; the view model never sees
    // whether the selector is open.
    val showCountrySelector = remember { mutableStateOf(false) }

    // Back closes the selector first; with no selector it is the screen's back.
    BackHandler {
        if (showCountrySelector.value) showCountrySelector.value = false else onUiAction(LoginUiAction.OnBackClicked)
    }

    // While the selector is open it is the only thing drawn, and the early return skips the form
    // and the next button entirely. Picking a country closes it again.
    if (showCountrySelector.value) {
        CountrySelector {
            // The picked country is written into the form before the view model is told. It reuses
            // OnPhoneNumberChanged, so a new country reaches the view model the same way a typed
            // digit does.
            form.country.value = it
            showCountrySelector.value = false
            onUiAction(LoginUiAction.OnPhoneNumberChanged)
        }
        return
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            Title(R.string.phoneNumberController_title)
            Spacer(modifier = Modifier.height(2.dp))
            Subtitle(R.string.phoneNumberController_subtitle)
            Spacer(modifier = Modifier.height(24.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "${form.country.value.emojiFlag} +${form.country.value.phoneCode}",
                    modifier = Modifier
                        .clickable {
                            // Focus is dropped before the selector replaces the form, so the
                            // number field is not left focused while it is off screen.
                            focusManager.clearFocus()
                            showCountrySelector.value = true
                        }
                        .padding(8.dp),
                    color = Dark500,
                    fontSize = 16.sp,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Every keystroke is written to form.number as typed, with no filtering;
                // KeyboardType.Phone only picks the keyboard layout, so pasted text of any kind
                // still lands in the form.
                OutlinedTextField(
                    value = form.number.value,
                    onValueChange = {
                        form.number.value = it
                        onUiAction(LoginUiAction.OnPhoneNumberChanged)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.phoneNumberController_label)) },
                    isError = viewState.phoneIsInvalid,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                )
            }
            // The message and the field's error colour both follow the same flag, so they appear
            // and clear together.
            if (viewState.phoneIsInvalid) {
                Text(
                    text = stringResource(R.string.phoneNumberController_invalid),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Danger500,
                    fontSize = 12.sp,
                )
            }
        }
        // Drawn after the Column inside the Box, so it sits above the form. It sends
        // OnSubmitPhoneNumber whatever the field holds; checking is left to the view model.
        ActionButton(
            R.drawable.ic_next,
            contentDescription = stringResource(R.string.accessibility_next),
            onClick = { onUiAction(LoginUiAction.OnSubmitPhoneNumber) },
        )
    }
}
