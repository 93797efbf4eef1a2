/*
 * loginKey is empty without a user; domain fills the URL path.
 */
package pl.pridaria.app.feature.kolobrzegcard

data class KolobrzegCardViewState(
    val loginKey: String,
    val domain: String,
)
