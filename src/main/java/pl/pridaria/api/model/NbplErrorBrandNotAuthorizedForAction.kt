/*
 * Holds the body of one API error with every field defaulted, so it can be built from JSON that
 * omits any of its four fields.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorBrandNotAuthorizedForAction(

    @Json(name = "timeStamp")
    val timeStamp: String = "2025-03-06T08:12:13.373Z",

    @Json(name = "errorCode")
    val errorCode: String = "nbpl-506",

    @Json(name = "message")
    val message: String = "Brand not authorized for this action",

    @Json(name = "httpStatus")
    val httpStatus: Int = 403
)
