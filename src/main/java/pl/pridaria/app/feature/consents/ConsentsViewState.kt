/*
 * Consents screen state; consentsUrl stays null until a link is supplied.
 */
package pl.pridaria.app.feature.consents

data class ConsentsViewState(
    val consentsUrl: String? = null,
)
