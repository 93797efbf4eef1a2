/*
 * Sealed set of actions the Lodz card screen can send; only going back.
 */
package pl.pridaria.app.feature.lodzcard

sealed class LodzCardUiIntent {
    data object OnBackClicked : LodzCardUiIntent()
}
