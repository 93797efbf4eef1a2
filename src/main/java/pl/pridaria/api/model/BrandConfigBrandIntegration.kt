/*
 * Model holding one required, non-null brandIntegrationUid string for JSON binding.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandConfigBrandIntegration(
    @Json(name = "brandIntegrationUid")
    val brandIntegrationUid: String
)
