/*
 * Immutable login key and domain handed to the Koszalin card screen.
 */
package pl.pridaria.app.feature.koszalincard

data class KoszalinCardViewState(
    val loginKey: String,
    val domain: String,
)
