/*
 * Lists the events the registration screen sends to RegistrationViewModel.onUiAction, one branch
 * each.
 */
package pl.pridaria.app.feature.registration

sealed class RegistrationUiAction {
    data object OnBackClicked : RegistrationUiAction()

    data class OnOpenLink(val url: String) : RegistrationUiAction()

    data class OnRegistered(val countryCode: String, val number: String) : RegistrationUiAction()
}
