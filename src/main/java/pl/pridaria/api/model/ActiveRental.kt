/*
 * Holds one active rental as the rent endpoint returns it: the rented bike, its code, bike type,
 * parking and frame-lock flags, start place and start time, decoded from JSON by Moshi.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter sets isParked and isFramelockOpen to false and imgUrlProfile to null when
 * the JSON omits them, and fails on any other missing field.
 */
@JsonClass(generateAdapter = true)
data class ActiveRental (

    @Json(name = "bike")
    val bike: kotlin.String,

    @Json(name = "code")
    val code: kotlin.String,

    @Json(name = "bikeType")
    val bikeType: pl.pridaria.api.model.BikeType,

    @Json(name = "isParkable")
    val isParkable: kotlin.Boolean,

    @Json(name = "isParked")
    val isParked: kotlin.Boolean = false,

    @Json(name = "isFramelockOpen")
    val isFramelockOpen: kotlin.Boolean = false,

    @Json(name = "rentalId")
    val rentalId: kotlin.String,

    @Json(name = "startPlaceUid")
    val startPlaceUid: kotlin.String,

    @Json(name = "startPlaceName")
    val startPlaceName: kotlin.String,

    @Json(name = "startTime")
    val startTime: java.math.BigDecimal,

    @Json(name = "imgUrlProfile")
    val imgUrlProfile: kotlin.String? = null

)
