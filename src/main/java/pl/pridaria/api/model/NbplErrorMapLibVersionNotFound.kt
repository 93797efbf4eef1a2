/*
 * Error body for a missing mapLib version: errorCode is required, and message ("mapLib version not
 * found") and httpStatus (404) default when missing.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorMapLibVersionNotFound(

	@Json(name = "timeStamp")
	val timeStamp: String = "2022-09-19T12:06:35.656Z",

	@Json(name = "errorCode")
	val errorCode: NbplErrorCode,

	@Json(name = "message")
	val message: String = "mapLib version not found",

	@Json(name = "httpStatus")
	val httpStatus: Int = 404
)
