/*
 * Carries one optional language string, which is null when the JSON omits it.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserInput(
    @Json(name = "language") val language: String? = null
)
