/*
 * Defines an error body for Moshi-generated adapters. errorCode has no default and must be given;
 * timeStamp, message and httpStatus default to constants.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorServiceConfigNotFound(
	@Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
	@Json(name = "errorCode") val errorCode: NbplErrorCode,
	@Json(name = "message") val message: String = "Service configuration not found",
	@Json(name = "httpStatus") val httpStatus: Int = 404
)
