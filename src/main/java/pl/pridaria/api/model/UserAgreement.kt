/*
 * Holds one agreement's id and whether the user accepted it, mapped to JSON by Moshi.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAgreement(
    @Json(name = "id") val id: String,
    @Json(name = "isAccepted") val isAccepted: Boolean
)
