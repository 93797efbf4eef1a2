/*
 * Builds string validators from a predicate and an error message. validate returns Ok when the
 * predicate accepts the value, and otherwise an Error carrying the fixed message. Nested
 * subclasses supply ready-made predicates for length bounds, non-blank text, email, a full regex
 * match and an eleven-digit weighted checksum.
 */
package pl.pridaria.app.ui.components.input

import androidx.annotation.StringRes
import pl.pridaria.app.ui.components.input.validation.ErrorMessage
import pl.pridaria.app.ui.components.input.validation.ValidationResult
import pl.pridaria.app.ui.components.input.validation.Validator

open class InputFieldValidator(private val check: (String) -> Boolean, private val errorMessage: ErrorMessage) : Validator<String>() {
    override fun validate(value: String): ValidationResult {
        return if (check(value)) {
            ValidationResult.Ok
        } else {
            ValidationResult.Error(errorMessage)
        }
    }

    /**
     * Its check accepts every string, so its message is never returned.
     */
    object None : InputFieldValidator({ true }, ErrorMessage(0))

    class MinLength(minLength: Int, @StringRes messageResId: Int) :
        InputFieldValidator({ value -> value.length >= minLength }, ErrorMessage(messageResId, minLength))

    class MaxLength(maxLength: Int, @StringRes messageResId: Int) :
        InputFieldValidator({ value -> value.length <= maxLength }, ErrorMessage(messageResId, maxLength))

    /**
     * isNotBlank rejects input that is only whitespace, as well as empty input.
     */
    class NotEmpty(@StringRes messageResId: Int) : InputFieldValidator({ it.isNotBlank() }, ErrorMessage(messageResId))

    class Email(@StringRes messageResId: Int) :
        InputFieldValidator({ android.util.Patterns.EMAIL_ADDRESS.matcher(it).matches() }, ErrorMessage(messageResId))

    /**
     * matches() requires the whole value to fit the pattern, not just a substring.
     */
    class Regex(pattern: String, @StringRes messageResId: Int) :
        InputFieldValidator({ java.util.regex.Pattern.compile(pattern).matcher(it).matches() }, ErrorMessage(messageResId))

    class Pesel(@StringRes messageResId: Int) :
        InputFieldValidator(
            {
                val regex = "^\\d{11}$"
                if (!java.util.regex.Pattern.compile(regex).matcher(it).matches()) {
                    false
                } else {
                    val weights = intArrayOf(1, 3, 7, 9, 1, 3, 7, 9, 1, 3, 1)
                    val digits = it.toCharArray().map { c -> c - '0' }.toIntArray()
                    val sum = digits.indices.sumOf { i -> digits[i] * weights[i] }
                    // The regex guarantees exactly eleven ASCII digits, one for each weight.
                    // Example: eleven ones sum to 45, and 45 % 10 = 5, so that value is rejected.
                    sum % 10 == 0
                }
            },
            ErrorMessage(messageResId),
        )
}
