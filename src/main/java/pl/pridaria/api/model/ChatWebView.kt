/*
 * Wraps the single required url string of a JSON object.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatWebView(
    @Json(name = "url")
    val url: String
)
