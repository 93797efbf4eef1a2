/*
 * Validation outcome: the shared Ok object, or an Error carrying its message.
 */
package pl.pridaria.app.ui.components.input.validation

sealed class ValidationResult {

    object Ok : ValidationResult()
    class Error(val message: ErrorMessage) : ValidationResult()
}
