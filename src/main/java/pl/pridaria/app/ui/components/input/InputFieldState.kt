/*
 * Pairs a string MutableState with a Validator as a ValidatedState; by default it starts empty and
 * accepts everything.
 */
package pl.pridaria.app.ui.components.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import pl.pridaria.app.ui.components.input.validation.Validator

class InputFieldState(input: MutableState<String> = mutableStateOf(""), validator: Validator<String> = InputFieldValidator.None) :
    ValidatedState<String>(input, validator)
