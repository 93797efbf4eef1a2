package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * NbplErrorBikeCannotRentForOtherReasons
 */
@JsonClass(generateAdapter = true)
data class NbplErrorBikeCannotRentForOtherReasons (

    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",

    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,

    @Json(name = "message")
    val message: String = "Bike cannot be rented for others reason",

    @Json(name = "httpStatus")
    val httpStatus: kotlin.Int = 423

)
