/*
 * Holds input state for email, first name, second name and PESEL, and validates them together in
 * one call. Whether PESEL is required is decided separately from the locale and the app config.
 */
package pl.pridaria.app.feature.profile

import D2.a_2
import D2.c_2
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.ui.components.input.InputFieldState
import pl.pridaria.app.ui.components.input.InputFieldValidator

class PersonalInfoForm {
    val email = InputFieldState(validator = InputFieldValidator.Email(R.string.common_error_email))
    val firstName = InputFieldState(validator = InputFieldValidator.NotEmpty(R.string.common_error))
    val secondName = InputFieldState(validator = InputFieldValidator.NotEmpty(R.string.common_error))
    val pesel = InputFieldState(validator = InputFieldValidator.None)

    // PESEL is required only when the first locale's language is Polish and PESEL editing is enabled
    fun isPeselRequired(appConfig: AppConfig): Boolean = (c_2.a.x().C[0] as a_2).a.language.equals(
        "PL",
        true
    ) && appConfig.hasPeselEditing

    /**
     * Uses the infix and rather than && so that each field's validate() still runs after one
     * fails; the result is true only if all four pass.
     */
    fun validate() = email.validate() and
            firstName.validate() and
            secondName.validate() and
            pesel.validate()
}
