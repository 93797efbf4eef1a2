package pl.pridaria.api.model

import cf.Json
import cf.JsonClass

/**
 * One inbox message: its delivery channel, its text and a numeric timestamp.
 */
@JsonClass(generateAdapter = true)
data class UserInboxEntry(
    @Json(name = "type") val type: UserInboxEntryType,
    @Json(name = "text") val text: String,
    @Json(name = "timestamp") val timestamp: Long
)
