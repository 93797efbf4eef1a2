/*
 * Renders a single-line text field bound to an InputFieldState, with an optional label above and
 * the state's validation error below. Each edit is written straight into state.value. Validation
 * first runs when focus leaves the field. After that, while the field is in error, it re-runs on
 * every keystroke, so the message disappears as soon as the text becomes valid. One remembered
 * interaction source feeds both the focus flag and the unfocus listener. The border colour is
 * picked in priority order: error first, then focus, then the neutral colour.
 */
package pl.pridaria.app.ui.components.input

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.fonts

@Composable
fun InputField(
    @StringRes labelResId: Int? = null,
    @StringRes placeholderResId: Int? = null,
    state: InputFieldState,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
) {
    // Remembered so the same source survives recomposition, which lets the focus flag and the
    // collector below observe the same events the text field emits.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Validate the input once the field loses focus
    LaunchedEffect(interactionSource) {
        // The collector lives while the field is in composition; keying the effect on the
        // remembered source keeps it from restarting on each recomposition.
        interactionSource.interactions.collect {
            // Here only an Unfocus event starts validation, so a field the user has not yet left
            // shows no error even when empty.
            if (it is FocusInteraction.Unfocus) {
                state.validate()
            }
        }
    }

    // Clearing focus on the Done action ends in the same unfocus path, so pressing Done also
    // validates the input.
    val focusManager = LocalFocusManager.current

    Column {
        // Display label if present
        labelResId?.let {
            Text(
                text = stringResource(labelResId),
                color = Dark500,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )

            Spacer(Modifier.height(8.dp))
        }

        // Outlined text field
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .border(
                    width = 1.dp,
                    color = if (state.isError()) Danger500 else if (isFocused) Dark500 else Dark100,
                    shape = RoundedCornerShape(16.dp),
                ),
        ) {
            BasicTextField(
                value = state.value,
                onValueChange = {
                    state.value = it
                    if (state.isError()) {
                        // Re-checking only while in error keeps fresh typing quiet until unfocus,
                        // yet clears an existing error as soon as the text is fixed.
                        state.validate()
                    }
                },
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart).padding(12.dp),
                textStyle = TextStyle(
                    color = Dark500,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts,
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions =
                    KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                        },
                    ),
                singleLine = true,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    // While empty, the placeholder is shown under the inner field
                    if (state.value.isEmpty()) {
                        // Without a placeholder id, an empty field shows nothing but the inner
                        // text field.
                        placeholderResId?.let {
                            Text(
                                text = stringResource(placeholderResId),
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                    innerTextField()
                },
            )
        }

        // Show error if present
        AnimatedVisibility(visible = state.isError()) {
            // The empty-string fallback covers a null error value, so Text always receives a
            // string.
            Text(
                text = state.error.value?.get() ?: "",
                modifier = Modifier.padding(top = 8.dp),
                color = Danger500,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
