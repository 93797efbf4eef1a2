/*
 * Holds the two name field states and saves them through UpdateUserNameUseCase. The screen fills
 * the fields with setName, and validateAndUpdate validates them, sends the name and navigates back
 * with the result on success.
 */
package pl.pridaria.app.feature.profile.name

import pl.pridaria.app.R
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.feature.profile.usecase.UpdateUserNameUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.input.InputFieldState
import pl.pridaria.app.ui.components.input.InputFieldValidator
import pl.pridaria.app.ui.components.textbar.TextBarHost

internal class NameEditingViewModel(
    private val navigator: Navigator,
    private val updateUserNameUseCase: UpdateUserNameUseCase,
    private val textBarHost: TextBarHost
) : PridariaViewModel() {

    val firstName = InputFieldState(
        validator = InputFieldValidator.NotEmpty(R.string.errorMessage_wrongData)
    )
    val secondName = InputFieldState(
        validator = InputFieldValidator.NotEmpty(R.string.errorMessage_wrongData)
    )

    fun goBack() {
        navigator.goBack()
    }

    /**
     * This overwrites whatever the user has typed.
     */
    fun setName(name: UserName) {
        firstName.value = name.firstName
        secondName.value = name.lastName
    }

    fun validateAndUpdate() {
        // && short-circuits, so secondName is validated only when firstName passes.
        if (firstName.validate() && secondName.validate()) {
            updateUserNameUseCase.invoke(
                scope = UseCaseScope.ViewModel(this),
                params = UserName(
                    firstName = firstName.value,
                    lastName = secondName.value
                ),
                callback = { result ->
                    if (result.isSuccess) {
                        // The values are read when the callback runs, not when the request is
                        // sent, and are returned in first-name, last-name order under the NAME
                        // key.
                        navigator.goBackWithResult(NAME, listOf(firstName.value, secondName.value))
                    }
                    if (result.isFailure) {
                        // On failure the user stays on this screen with their edits kept.
                        textBarHost.showGenericError()
                    }
                }
            )
        }
    }

    companion object {
        const val NAME = "name"
    }
}
