/*
 * Holds the four fields of one error payload. errorCode is the only field without a default, so it
 * alone must be supplied when constructing or parsing an instance.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorBikeStateNotAcceptableForRent(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Bike state not acceptable for rent",
    @Json(name = "httpStatus")
    val httpStatus: Int = 423
)
