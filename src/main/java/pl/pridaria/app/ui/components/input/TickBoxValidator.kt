/*
 * Checks a Boolean against a predicate, giving Ok when the predicate holds and otherwise an Error
 * carrying the fixed message. Mandatory passes only a ticked box and builds its message from the
 * Int it is given; None accepts every value, so its message is never returned.
 */
package pl.pridaria.app.ui.components.input

import pl.pridaria.app.ui.components.input.validation.ErrorMessage
import pl.pridaria.app.ui.components.input.validation.ValidationResult
import pl.pridaria.app.ui.components.input.validation.Validator

open class TickBoxValidator(
    private val check: (Boolean) -> Boolean,
    private val errorMessage: ErrorMessage
) : Validator<Boolean>() {
    override fun validate(value: Boolean): ValidationResult {
        return when (check(value)) {
            true -> ValidationResult.Ok
            false -> ValidationResult.Error(
                message = errorMessage
            )
        }
    }

    /**
     * For example Mandatory(id).validate(false) gives Error(ErrorMessage(id)), while
     * validate(true) gives Ok.
     */
    class Mandatory(errorMessage: Int) :
        TickBoxValidator(
            check = { checked -> checked },
            errorMessage = ErrorMessage(errorMessage)
        )

    object None : TickBoxValidator(
        check = { true },
        errorMessage = ErrorMessage(0)
    )
}
