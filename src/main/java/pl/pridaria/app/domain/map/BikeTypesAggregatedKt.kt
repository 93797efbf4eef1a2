/*
 * Copies the API aggregated bike-type model into the domain BikeTypesAggregated field by field,
 * with no conversion.
 */
@file:JvmName("BikeTypesAggregatedKt")

package pl.pridaria.app.domain.map

fun pl.pridaria.api.model.BikeTypesAggregated.toBikeTypesAggregated() = BikeTypesAggregated(
    name = name,
    count = count,
    imgUrlRegularBg = imgUrlRegularBg,
    imgUrlRegular = imgUrlRegular,
    imgUrlProfile = imgUrlProfile
)
