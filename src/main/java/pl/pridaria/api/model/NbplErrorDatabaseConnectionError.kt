/*
 * Data class for a database connection error; errorCode is required, and timeStamp, message and
 * httpStatus fall back to fixed defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorDatabaseConnectionError(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Database connection error",
    @Json(name = "httpStatus") val httpStatus: Int = 500
)
