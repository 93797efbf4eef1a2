/*
 * Converts the API bike model into the domain BikeInfo and keeps a null battery as null.
 */
@file:JvmName("BikeInfoKt")

package pl.pridaria.app.domain.map

fun pl.pridaria.api.model.BikeInfo.toBikeInfo() = BikeInfo(
    number = number.toLong(),
    bikeType = bikeType,
    battery = battery?.toInt(),
    imgUrlRegularBg = imgUrlRegularBg
)
