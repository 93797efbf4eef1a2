/*
 * Wraps a MutableState and passes reads and writes straight to it through delegation, adding an
 * observable error slot that validate() fills. Validation runs only on demand: changing the value
 * neither clears nor recomputes error, so callers must call validate() again. It returns true and
 * clears error on success, or returns false and stores the message.
 */
package pl.pridaria.app.ui.components.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import pl.pridaria.app.ui.components.input.validation.ErrorMessage
import pl.pridaria.app.ui.components.input.validation.ValidationResult
import pl.pridaria.app.ui.components.input.validation.Validator

abstract class ValidatedState<T>(
    private val input: MutableState<T>,
    private val validator: Validator<T>
) : MutableState<T> by input {
    var error: MutableState<ErrorMessage?> = mutableStateOf(null)
    fun isError(): Boolean =
        error.value != null

    fun validate(): Boolean {
        // Every result other than Error counts as success and clears any earlier message.
        return when (val validationResult = validator.validate(input.value)) {
            is ValidationResult.Error -> {
                error.value = validationResult.message
                false
            }
            else -> {
                error.value = null
                true
            }
        }
    }
}
