/*
 * Actions the migawka card screen sends to its view model.
 */
package pl.pridaria.app.feature.migawkacard

sealed class MigawkaCardUiIntent {
    data object OnBackClicked : MigawkaCardUiIntent()
}
