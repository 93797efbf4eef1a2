/*
 * Immutable login key and domain handed to the Lodz card screen.
 */
package pl.pridaria.app.feature.lodzcard

data class LodzCardViewState(
    val loginKey: String,
    val domain: String,
)
