/*
 * Supplies the booking limit and the booking price through RemoteConfigSource; both come from
 * AppConfig when the manager is built and are returned as they are.
 */
package pl.pridaria.app.domain.rent

import java.math.BigDecimal
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.domain.data.BikeRepository

class RemoteConfigManager(
    private val repository: BikeRepository,
    appConfig: AppConfig
) : RemoteConfigSource {

    private var maxBookedBikes: Int = appConfig.maxBookedBikes
    private var bookingPrice: BigDecimal = appConfig.bookingPrice

    suspend fun init() {
    }

    override fun maxBookedBikes(): Int =
        maxBookedBikes

    override fun bookingPrice(): BigDecimal =
        bookingPrice
}
