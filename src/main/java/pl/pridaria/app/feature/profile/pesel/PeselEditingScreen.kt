/*
 * Shows the PESEL editing screen. It seeds the view model's field from the passed value, then
 * shows an app bar, a number-keyboard input bound to the view model's field state, and a save
 * button pinned to the bottom. Back and save clicks only forward to the view model, which owns
 * validation, saving and navigation.
 */
package pl.pridaria.app.feature.profile.pesel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import pl.pridaria.app.R
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.input.InputField

@Composable
fun PeselEditingScreen(pesel: String) {
    val viewModel: PeselEditingViewModel = hiltViewModel()
    // Keyed on the incoming value, so recomposition does not overwrite what the user has typed;
    // the field is reset only when a different value is passed in.
    LaunchedEffect(pesel) {
        viewModel.setPesel(pesel)
    }

    // imePadding lifts the content above the soft keyboard so the save button stays visible while
    // typing.
    Column(
        Modifier.statusBarsPadding().navigationBarsPadding().imePadding()
    ) {
        AppBar(
            title = stringResource(R.string.accountEdit_pesel),
            onBack = { onBackClick(viewModel) }
        )
        Column(
            Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            // Typing does not validate here; the check runs only when save is pressed.
            InputField(
                placeholderResId = R.string.PESEL,
                state = viewModel.peselFieldState,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
            )
        }

        // fillMaxSize takes the remaining height, so the button's own BottomCenter alignment pins
        // it to the screen bottom; TopStart applies only to children without their own alignment.
        Box(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp).fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ){
            PrimaryButton(
                text = stringResource(R.string.buttonTitle_save),
                modifier = Modifier.align(Alignment.BottomCenter),
                onClick = { onValidateAndUpdateClick(viewModel) }
            )
        }
    }
}

private fun onBackClick(viewModel: PeselEditingViewModel) {
    viewModel.goBack()
}

private fun onValidateAndUpdateClick(viewModel: PeselEditingViewModel) {
    viewModel.validateAndUpdate()
}
