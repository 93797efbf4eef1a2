/*
 * Intents the card screen sends; back is the only one.
 */
package pl.pridaria.app.feature.kolobrzegcard

sealed class KolobrzegCardUiIntent {
    data object OnBackClicked : KolobrzegCardUiIntent()
}
