/*
 * Implements the bike repository by forwarding each call to one of three generated clients. Every
 * call adds the user's domain and login key. Lock-return and rentability checks also add the last
 * known device location. Nothing is cached: each call reads the current user and location again,
 * so results follow whatever UserSource and LocationSource hold at call time. Most calls use the
 * service client. Frame-lock opening goes through the rental client, and 4G returns go through the
 * proxy bike client.
 */
package pl.pridaria.app.domain.data.remote

import java.math.BigDecimal
import pl.pridaria.api.RentalApi
import pl.pridaria.api.ServiceApi
import pl.pridaria.api.model.BikeType
import pl.pridaria.api.model.CheckLockReturnInput
import pl.pridaria.api.model.GetBikesAttributesInput
import pl.pridaria.api.model.GetRentabilityInput
import pl.pridaria.api.proxy.BikeApi
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.location.LocationSource
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguage

class BikeApiRepository(
    private val serviceApi: ServiceApi,
    private val rentalApi: RentalApi,
    private val bikeApi: BikeApi,
    private val userSource: UserSource,
    private val locationSource: LocationSource,
) : BikeRepository {
    /**
     * With no logged-in user, the login key falls back to an empty string instead of stopping the
     * request.
     */
    override suspend fun activeRents() = serviceApi.serviceControllerUserActiveRentals(
        domain = userSource.domain(),
        loginKey = userSource.user().value?.loginKey.orEmpty()
    )

    /**
     * Coordinates go from Double to String to BigDecimal so the printed decimal is kept: 52.23
     * stays 52.23, not the long binary expansion that BigDecimal(52.23) would give.
     */
    override suspend fun analogLockAvailability(type: BikeType) = serviceApi.serviceControllerCheckLockReturn(
        userSource.domain(), CheckLockReturnInput(
            lat = locationSource.last()?.latitude?.toString()?.toBigDecimal()!!,
            lng = locationSource.last()?.longitude?.toString()?.toBigDecimal()!!,
            bikeType = type
        )
    )

    /**
     * Wraps the single id in a one-element list, since the endpoint takes a batch of bike ids.
     */
    override suspend fun bikeAttributes(bikeId: String) = serviceApi.serviceControllerGetBikesAttributes(
        domain = userSource.domain(),
        loginKey = userSource.user().value?.loginKey.orEmpty(),
        body = GetBikesAttributesInput(listOf(bikeId))
    )

    override suspend fun bikeDetails(number: BigDecimal) = serviceApi.serviceControllerGetBikeDetails(
        domain = userSource.domain(),
        number = number,
        language = getLanguage(),
        loginKey = userSource.user().value?.loginKey.orEmpty(),
    )

    /**
     * This is a positional call in which lockId comes first, unlike the domain-first order used by
     * the other clients here.
     */
    override suspend fun openFrameLock(lockId: String) = rentalApi.serviceControllerUserRentalOpenFramelock(
        lockId,
        userSource.domain(),
        userSource.user().value?.loginKey.orEmpty()
    )

    override suspend fun rent(number: BigDecimal) = serviceApi.serviceControllerRentBike(
        domain = userSource.domain(),
        bike = number,
        loginKey = userSource.user().value?.loginKey.orEmpty()
    )

    override suspend fun rentBreak(rentalId: String, force: Boolean?) = serviceApi.serviceControllerUserRentalBreak(
        domain = userSource.domain(),
        loginKey = userSource.user().value?.loginKey.orEmpty(),
        rental = rentalId,
        forReturn = force
    )

    override suspend fun rentHistory(
        page: Int,
        limit: Int,
    ) = serviceApi.serviceControllerUserRentalsHistory(
        domain = userSource.domain(),
        limit = limit,
        offset = page,
        loginKey = userSource.user().value?.loginKey.orEmpty(),
    )

    /**
     * Sends coordinates as plain Double text, unlike the BigDecimal form used for the lock-return
     * check.
     */
    override suspend fun rentability(number: BigDecimal) = serviceApi.serviceControllerGetRentability(
        domain = userSource.domain(),
        number = number,
        loginKey = userSource.user().value?.loginKey.orEmpty(),
        location = GetRentabilityInput(
            lat = locationSource.last()
                ?.latitude
                .toString(),
            lng = locationSource.last()
                ?.longitude
                .toString()
        )
    )

    override suspend fun rentalDetails(rentalId: String) = serviceApi.serviceControllerUserRentalDetails(
        domain = userSource.domain(),
        loginKey = userSource.user().value?.loginKey.orEmpty(),
        rental = rentalId,
    )

    override suspend fun return4gBike(bikeNumber: String) = bikeApi.return4gBike(
        userSource.domain(),
        userSource.user().value?.loginKey.orEmpty(),
        bikeNumber
    )
}
