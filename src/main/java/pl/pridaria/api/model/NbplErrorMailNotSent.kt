/*
 * Mail-failure error body: errorCode is required, while timeStamp, message ("Mail not sent") and
 * httpStatus (500) take declared defaults when missing.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorMailNotSent(

	@Json(name = "timeStamp")
	val timeStamp: String = "2022-09-19T12:06:35.656Z",

	@Json(name = "errorCode")
	val errorCode: NbplErrorCode,

	@Json(name = "message")
	val message: String = "Mail not sent",

	@Json(name = "httpStatus")
	val httpStatus: Int = 500
)
