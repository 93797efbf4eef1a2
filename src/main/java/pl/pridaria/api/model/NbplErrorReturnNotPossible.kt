/*
 * Defines a four-field error body for Moshi code generation. errorCode is required, while
 * timeStamp, message and httpStatus fall back to constant defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorReturnNotPossible(
	@Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
	@Json(name = "errorCode") val errorCode: NbplErrorCode,
	@Json(name = "message") val message: String = "Return not possible",
	@Json(name = "httpStatus") val httpStatus: Int = 403
)
