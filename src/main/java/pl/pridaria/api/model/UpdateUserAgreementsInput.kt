/*
 * Carries two optional string lists, agreements to accept and agreements to revoke, each
 * defaulting to null when absent.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserAgreementsInput(
    @Json(name = "agreementsToAccept") val agreementsToAccept: List<String>? = null,
    @Json(name = "agreementsToRevoke") val agreementsToRevoke: List<String>? = null
)
