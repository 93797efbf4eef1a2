/*
 * Holds immutable profile screen state, with every field off or empty by default.
 */
package pl.pridaria.app.feature.profile

data class ProfileScreenViewState(
    val isRfidEnabled: Boolean = false,
    val thirdPartyIntegrations: List<String> = emptyList(),
    val isPeselRequired: Boolean = false
)
