/*
 * Holds the edited email and submits it. The screen calls setEmail to seed the field, then
 * validateAndUpdate when the user saves. The update runs only if the email validator accepts the
 * value. On success the screen closes and returns the email under the EMAIL key. On failure a
 * generic error is shown and the screen stays open.
 */
package pl.pridaria.app.feature.profile.email

import pl.pridaria.app.R
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.profile.usecase.UpdateUserEmailUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.input.InputFieldState
import pl.pridaria.app.ui.components.input.InputFieldValidator
import pl.pridaria.app.ui.components.textbar.TextBarHost

class EmailEditingViewModel(
    private val navigator: Navigator,
    private val updateUserEmailUseCase: UpdateUserEmailUseCase,
    private val textBarHost: TextBarHost,
) : PridariaViewModel() {
    /**
     * The screen's InputField uses this same state; a failed check uses the wrongEmail message.
     */
    val emailFieldState = InputFieldState(validator =InputFieldValidator.Email(R.string.errorMessage_wrongEmail))

    fun goBack() {
        navigator.goBack()
    }

    fun setEmail(email: String){
        emailFieldState.value = email
    }

    fun validateAndUpdate(){
        if(emailFieldState.validate()) {
            updateUserEmailUseCase(UseCaseScope.ViewModel(this), emailFieldState.value) { result ->
                if (result.isSuccess) {
                    // Re-reads the field value when the callback runs rather than reusing the
                    // value passed to the use case.
                    navigator.goBackWithResult(EMAIL, emailFieldState.value)
                }
                if (result.isFailure) {
                    textBarHost.showGenericError()
                }
            }
        }
    }

    companion object {
        /**
         * This is the result key the saved email is sent back under.
         */
        const val EMAIL = "email"
    }
}
