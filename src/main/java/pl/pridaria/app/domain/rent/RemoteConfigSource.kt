package pl.pridaria.app.domain.rent

import java.math.BigDecimal

/**
 * Booking limits that the remote config sets, implemented by [RemoteConfigManager].
 */
interface RemoteConfigSource {
    fun maxBookedBikes(): Int

    /**
     * A BigDecimal, so the price keeps exact decimal values.
     */
    fun bookingPrice(): BigDecimal
}
