/*
 * Shows the account email editing screen: a top bar, one email input and a save button pinned to
 * the bottom. The incoming email seeds the view model's field state. The input then edits that
 * same state, and pressing save passes control to the view model, which validates and submits it.
 */
package pl.pridaria.app.feature.profile.email

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.input.InputField

@Composable
fun EmailEditingScreen(email: String) {
    // hiltViewModel keeps one instance per destination, so the field state persists across
    // recompositions.
    val viewModel: EmailEditingViewModel = hiltViewModel()

    // Keyed on email, this runs again only when the argument changes; running it on every
    // recomposition would overwrite what the user typed.
    LaunchedEffect(email) { viewModel.setEmail(email) }

    Column(Modifier.fillMaxSize()) {
        AppBar(
            title = stringResource(R.string.accountEdit_email),
            onBack = viewModel::goBack,
        )
        Column(Modifier.padding(16.dp)) {
            InputField(
                labelResId = R.string.registerController_input_email,
                state = viewModel.emailFieldState,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            )
        }
        // Filling the space left below the input lets BottomCenter place the button at the
        // screen's bottom edge.
        Box(Modifier.padding(16.dp).fillMaxSize()) {
            PrimaryButton(
                stringResource(R.string.buttonTitle_save),
                Modifier.align(Alignment.BottomCenter),
                onClick = { viewModel.validateAndUpdate() }
            )
        }
    }
}
