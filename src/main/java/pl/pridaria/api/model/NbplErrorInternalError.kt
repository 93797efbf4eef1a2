/*
 * Immutable error body for a generated Moshi adapter; only errorCode is required, and the others
 * have defaults, httpStatus being 500.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorInternalError(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Acme API internal error",
    @Json(name = "httpStatus")val httpStatus: Int = 500
)
