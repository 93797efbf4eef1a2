/*
 * Shows a form for editing a user's first and last name, backed by NameEditingViewModel. The name
 * passed in fills the view model's two field states, and the input fields read and write those
 * same states. The save button hands validation and saving to the view model, which also handles
 * back navigation.
 */
package pl.pridaria.app.feature.profile.name

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import androidx.hilt.navigation.compose.hiltViewModel

import pl.pridaria.app.R
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.input.InputField

@Composable
fun NameEditingScreen(
    name: UserName
) {
    // hiltViewModel scopes the instance to the current navigation entry, so the field states
    // outlive recomposition and every lambda below talks to the same view model.
    val viewModel: NameEditingViewModel = hiltViewModel()

    // Prefill the fields whenever a new name is passed in
    LaunchedEffect(name) {
        // Because the effect is keyed on name, it runs again only when the key changes;
        // recompositions with an equal name leave the user's edits in place.
        viewModel.setName(name)
    }

    // This padding chain keeps the content clear of the status bar, the navigation bar and the
    // on-screen keyboard.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        AppBar(
            title = stringResource(id = R.string.accountEdit_name),
            onBack = { viewModel.goBack() }
        )
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
            InputField(
                labelResId = R.string.registerController_input_name,
                state = viewModel.firstName,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )
            Spacer(modifier = Modifier.height(24.dp))
            InputField(
                labelResId = R.string.registerController_input_surname,
                state = viewModel.secondName,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )
        }
        // fillMaxSize takes up the space left below the fields, so BottomCenter places the save
        // button at the bottom edge, above the keyboard when it is open.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxSize()
        ) {
            PrimaryButton(
                text = stringResource(id = R.string.buttonTitle_save),
                modifier = Modifier.align(Alignment.BottomCenter),
                onClick = { viewModel.validateAndUpdate() }
            )
        }
    }
}
