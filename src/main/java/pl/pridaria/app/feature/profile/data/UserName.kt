/*
 * The user's first and last name, serializable with kotlinx serialization.
 */
package pl.pridaria.app.feature.profile.data

import kotlinx.serialization.Serializable

@Serializable
data class UserName(
    val firstName: String,
    val lastName: String,
)
