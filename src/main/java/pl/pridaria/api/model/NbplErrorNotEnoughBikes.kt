/*
 * Holds one JSON error body whose four fields all have defaults, so the adapter can build it from
 * any subset of keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorNotEnoughBikes(
    @Json(name = "timeStamp")
    val timeStamp: String = "2023-05-02T09:37:43.316Z",
    @Json(name = "errorCode")
    val errorCode: String = "nbpl-427",
    @Json(name = "message")
    val message: String = "Not enough bikes available",
    @Json(name = "httpStatus")
    val httpStatus: Int = 400
)
