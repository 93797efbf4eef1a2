/*
 * Moshi-serialized pair of a mobile string and a Long pin, neither nullable.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLoginInput(
    @Json(name = "mobile") val mobile: String,
    @Json(name = "pin") val pin: Long
)
