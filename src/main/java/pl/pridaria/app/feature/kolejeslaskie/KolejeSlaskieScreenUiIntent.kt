/*
 * Intents the web screen sends; back is its only one.
 */
package pl.pridaria.app.feature.kolejeslaskie

sealed class KolejeSlaskieScreenUiIntent {
    data object OnBackClicked : KolejeSlaskieScreenUiIntent()
}
