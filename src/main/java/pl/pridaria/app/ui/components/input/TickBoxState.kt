/*
 * A Boolean ValidatedState for tick boxes that starts unticked and by default validates with
 * TickBoxValidator.None, which accepts every value.
 */
package pl.pridaria.app.ui.components.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import pl.pridaria.app.ui.components.input.validation.Validator

class TickBoxState(
    input: MutableState<Boolean> = mutableStateOf(false),
    validator: Validator<Boolean> = TickBoxValidator.None
) : ValidatedState<Boolean>(
    input,
    validator
)
