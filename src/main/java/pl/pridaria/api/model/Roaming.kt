/*
 * Holds agreementUrl, privacyPolicyUrl and agreementsToAccept, all required non-null JSON fields.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Roaming(
  @Json(name = "agreementUrl") val agreementUrl: String,
  @Json(name = "privacyPolicyUrl") val privacyPolicyUrl: String,
  @Json(name = "agreementsToAccept") val agreementsToAccept: List<String>
)
