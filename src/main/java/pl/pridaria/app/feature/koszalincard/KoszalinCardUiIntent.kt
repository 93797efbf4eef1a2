/*
 * Sealed set of actions the Koszalin card screen can send; only going back.
 */
package pl.pridaria.app.feature.koszalincard

sealed class KoszalinCardUiIntent {
    data object OnBackClicked : KoszalinCardUiIntent()
}
