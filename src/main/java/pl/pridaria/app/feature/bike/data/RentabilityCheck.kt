/*
 * Pairs a bike id with its rentability outcome, an Either of a Boolean or a RentabilityError.
 */
package pl.pridaria.app.feature.bike.data

import java.math.BigDecimal

import pl.pridaria.app.common.data.Either

data class RentabilityCheck(val bikeId: BigDecimal, val result: Either<Boolean, RentabilityError>)
