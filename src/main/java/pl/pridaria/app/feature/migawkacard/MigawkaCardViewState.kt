/*
 * Immutable data the migawka card screen renders: login key and domain.
 */
package pl.pridaria.app.feature.migawkacard

data class MigawkaCardViewState(
    val loginKey: String,
    val domain: String,
)
