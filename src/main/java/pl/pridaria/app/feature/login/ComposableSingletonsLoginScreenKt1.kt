/*
 * Renders the login screen content from a fixed state whose phone form has a preset country, while
 * ignoring every action.
 */
package pl.pridaria.app.feature.login

import androidx.compose.runtime.Composable
import pl.pridaria.app.common.utils.Country
import pl.pridaria.app.feature.login.data.PhoneNumberForm

internal object ComposableSingletonsLoginScreenKt1 {

    /**
     * The operator lets the object itself be called like a composable function.
     */
    @Composable
    operator fun invoke() {
        // The empty handler drops every intent, so input never changes state or navigates.
        LoginScreenContent(
            state = LoginViewState(
                phoneNumberForm = PhoneNumberForm(
                    country = Country(
                        name = "Poland",
                        code = "PL",
                        dialCode = 48,
                        flagEmoji = "\uD83C\uDDE8\uD83C\uDDEA",
                    ),
                ),
            ),
            onUiAction = {},
        )
    }
}
