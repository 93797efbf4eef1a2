/*
 * Holds one ongoing rental: its bike, start time, code, and its parking and frame lock flags.
 */
package pl.pridaria.app.feature.bike.data

import pl.pridaria.api.model.BikeType

data class ActiveRent(
    val rentalId: String,
    val bikeId: String,
    val bikeType: BikeType,
    val started: Long,
    val code: String,
    val isParked: Boolean,
    val isParkAble: Boolean,
    val isFramelockOpen: Boolean,
    val imgUrlProfile: String?
)
