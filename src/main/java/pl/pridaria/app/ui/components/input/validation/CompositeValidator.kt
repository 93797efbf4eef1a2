/*
 * Chains two validators: the added one runs only when the base returns Ok, so the base's error
 * wins.
 */
package pl.pridaria.app.ui.components.input.validation

class CompositeValidator<T>(
    private val base: Validator<T>,
    private val added: Validator<T>
) : Validator<T>() {

    override fun validate(value: T): ValidationResult {
        val res = base.validate(value)
        return when (res) {
            is ValidationResult.Ok -> added.validate(value)
            else -> res
        }
    }
}
