/*
 * Serializable pair of an optional country code and number, both null by default.
 */
package pl.pridaria.app.feature.login.data

import kotlinx.serialization.Serializable

@Serializable
data class LoginScreenData(
    val countryCode: String? = null,
    val number: String? = null,
)
