/*
 * One inbox message as Moshi maps it: its entry type, its text and a Long timestamp.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInboxEntry(
    @Json(name = "type") val type: UserInboxEntryType,
    @Json(name = "text") val text: String,
    @Json(name = "timestamp") val timestamp: Long
)
