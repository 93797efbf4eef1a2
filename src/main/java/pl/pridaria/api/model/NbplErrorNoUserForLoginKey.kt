/*
 * Holds one JSON error body of four fields; errorCode has no default and must be given, while the
 * other three fall back to fixed values.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorNoUserForLoginKey(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "No user for NBDE loginkey",
    @Json(name = "httpStatus")
    val httpStatus: Int = 404
)
