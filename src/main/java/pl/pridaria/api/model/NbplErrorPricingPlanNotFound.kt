/*
 * Holds a JSON error body whose message defaults to "Pricing plan not found" and status to 404;
 * absent keys take these defaults, but errorCode must appear.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorPricingPlanNotFound(
        @Json(name = "timeStamp")
        val timeStamp: String =  "2022-09-19T12:06:35.656Z",
        @Json(name = "errorCode")
        val errorCode: NbplErrorCode,
        @Json(name = "message")
        val message: String = "Pricing plan not found",
        @Json(name = "httpStatus")
        val httpStatus: Int = 404
)
