/*
 * Sealed set of user actions the consents screen sends to its view model.
 */
package pl.pridaria.app.feature.consents

sealed class ConsentsUiAction {
    data object OnBackClicked : ConsentsUiAction()
}
