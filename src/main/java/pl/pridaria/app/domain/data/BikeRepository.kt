package pl.pridaria.app.domain.data

import ii.r0_2
import java.math.BigDecimal
import pl.pridaria.api.model.ActiveRental
import pl.pridaria.api.model.ActiveRentals
import pl.pridaria.api.model.BikeDetails
import pl.pridaria.api.model.BikeType
import pl.pridaria.api.model.BikesAttributes
import pl.pridaria.api.model.CheckLockReturnRes
import pl.pridaria.api.model.Rentability
import pl.pridaria.api.model.RentalDetails
import pl.pridaria.api.model.RentalsHistory

/**
 * Every call returns a r0_2 wrapper around the API model instead of throwing from the repository.
 */
interface BikeRepository {
    suspend fun activeRents(): r0_2<ActiveRentals>
    suspend fun analogLockAvailability(type: BikeType): r0_2<CheckLockReturnRes>
    suspend fun bikeAttributes(bikeId: String): r0_2<BikesAttributes>
    suspend fun bikeDetails(number: BigDecimal): r0_2<BikeDetails>
    suspend fun openFrameLock(lockId: String): r0_2<Any>
    suspend fun rent(number: BigDecimal): r0_2<ActiveRental>
    /**
     * Force is nullable and defaults to null, so the flag is sent only when a caller sets it.
     */
    suspend fun rentBreak(rentalId: String, force: Boolean? = null): r0_2<RentalDetails>
    /**
     * Page is passed through unchanged as the offset, so callers must supply whatever offset the
     * server expects.
     */
    suspend fun rentHistory(page: Int, limit: Int): r0_2<RentalsHistory>
    suspend fun rentability(number: BigDecimal): r0_2<Rentability>
    suspend fun rentalDetails(rentalId: String): r0_2<RentalDetails>
    /**
     * Takes the bike number as a String, unlike rent and bikeDetails, which take a BigDecimal.
     */
    suspend fun return4gBike(bikeNumber: String): r0_2<Any>
}
