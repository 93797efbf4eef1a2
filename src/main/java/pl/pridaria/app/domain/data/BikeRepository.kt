/*
 * Declares the bike and rental operations the app uses: checking and renting a bike by number,
 * reading its details and attributes, pausing or inspecting a rental, paging rental history,
 * opening a frame lock, returning a 4G bike and checking lock return for a bike type. Bikes are
 * passed as a BigDecimal number in some calls and as a string in others, so callers must use the
 * form each method takes.
 */
package pl.pridaria.app.domain.data

import retrofit2.Response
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
 * Every call returns a Response wrapper around the API model instead of throwing from the repository.
 */
interface BikeRepository {
    suspend fun activeRents(): Response<ActiveRentals>
    suspend fun analogLockAvailability(type: BikeType): Response<CheckLockReturnRes>
    suspend fun bikeAttributes(bikeId: String): Response<BikesAttributes>
    suspend fun bikeDetails(number: BigDecimal): Response<BikeDetails>
    suspend fun openFrameLock(lockId: String): Response<Any>
    suspend fun rent(number: BigDecimal): Response<ActiveRental>
    /**
     * force defaults to null, so callers that don't need the flag can leave it out rather than
     * pass false.
     */
    suspend fun rentBreak(rentalId: String, force: Boolean? = null): Response<RentalDetails>
    suspend fun rentHistory(page: Int, limit: Int): Response<RentalsHistory>
    suspend fun rentability(number: BigDecimal): Response<Rentability>
    suspend fun rentalDetails(rentalId: String): Response<RentalDetails>
    suspend fun return4gBike(bikeNumber: String): Response<Any>
}
