/*
 * Holds the PESEL field and saves it. validateAndUpdate checks the field first and calls the
 * update use case only if the check passes. On success it navigates back with the field's value
 * under the PESEL key; on failure it shows a generic error.
 */
package pl.pridaria.app.feature.profile.pesel

import pl.pridaria.app.R
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.profile.usecase.UpdateUserPeselUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.input.InputFieldState
import pl.pridaria.app.ui.components.input.InputFieldValidator
import pl.pridaria.app.ui.components.textbar.TextBarHost

class PeselEditingViewModel(
     private val navigator: Navigator,
     private val updateUserPeselUseCase: UpdateUserPeselUseCase,
     private val textBarHost: TextBarHost
) : PridariaViewModel() {

    companion object {
        /**
         * Result key that the caller reads after navigating back.
         */
        const val PESEL = "pesel"
    }

    val peselFieldState = InputFieldState(
        validator = InputFieldValidator.Pesel(
            messageResId = R.string.errorMessage_wrongPesel
        )
    )

    /**
     * A Result is either success or failure, so exactly one branch runs.
     */
    private fun handleValidationResult(result: Result<*>){
        if(result.isSuccess) {
            navigator.goBackWithResult(PESEL, peselFieldState.value)
        }
        if (result.isFailure) {
            textBarHost.showGenericError()
        }
    }

    fun goBack(){
        navigator.goBack()
    }

    fun setPesel(pesel: String) {
        peselFieldState.value = pesel
    }

    fun validateAndUpdate() {
        // An invalid PESEL never reaches the use case; the validator supplies its own error
        // message instead.
        if(peselFieldState.validate()) {
            updateUserPeselUseCase(UseCaseScope.ViewModel(this), peselFieldState.value) { result ->
                handleValidationResult(result)
            }
        }
    }
}
