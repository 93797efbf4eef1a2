/*
 * Holds a closing token record. isProcessFinished is typed Any, so it keeps whatever JSON value
 * arrives rather than only a boolean.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class UserCloseToken(
    @Json(name = "token") val token: String,
    @Json(name = "nbdeUserId") val nbdeUserId: BigDecimal,
    @Json(name = "isProcessFinished") val isProcessFinished: Any,
    @Json(name = "createdAt") val createdAt: OffsetDateTime
)
