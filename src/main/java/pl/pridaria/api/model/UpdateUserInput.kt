package pl.pridaria.api.model

import moshi.Json
import moshi.JsonClass

/**
 * language defaults to null, so an empty object is valid input.
 */
@JsonClass(generateAdapter = true)
data class UpdateUserInput(
    @Json(name = "language") val language: String? = null
)
