/*
 * Serializable login record: optional id and domain, required login key.
 */
package pl.pridaria.app.domain.user

import kotlinx.serialization.Serializable

@Serializable
data class LoginData(
    val id: String?,
    val loginKey: String,
    val domain: String?
)
