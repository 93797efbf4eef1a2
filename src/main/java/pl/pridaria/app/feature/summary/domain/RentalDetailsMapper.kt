/*
 * Turns an API rental-details response into the summary screen's RentalDetails model. It formats
 * amounts as signed strings, converts coordinates to LocationPoint, formats timestamps with
 * DateTime and maps transaction categories to localized rows. mapResponse builds the whole result
 * in one expression. The private addFreeMinutes extension then appends a free-minutes row to the
 * transaction list. Context supplies the string resources, and AppConfig supplies fallback finish
 * coordinates.
 */
package pl.pridaria.app.feature.summary.domain

import android.content.Context
import pl.pridaria.api.model.BikeType
import pl.pridaria.api.model.NbplTransactionCategories
import pl.pridaria.api.model.RentalDetails
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.common.utils.AmountFormatter
import pl.pridaria.app.common.utils.DateTime
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.summary.data.Place
import pl.pridaria.app.feature.summary.data.Transaction
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class RentalDetailsMapper(
        private val context: Context,
        private val appConfig: AppConfig
): ResponseMapper<RentalDetails, pl.pridaria.app.feature.summary.data.RentalDetails>() {

    override fun mapResponse(body: RentalDetails): pl.pridaria.app.feature.summary.data.RentalDetails {
        // The service fee, when present, is added to the base price, and the sum is negated so it
        // shows as a charge: price 5.00 with priceService 1.50 gives -6.50 before formatting.
        val totalPrice = (body.priceService?.let { body.price.add(it) } ?: body.price) * BigDecimal(-1)
        // Each end coordinate that is exactly zero is replaced separately by the configured
        // initial position. A missing bike type falls back to STANDARD_4_G. Distance is truncated
        // to whole metres and shown in km with the default locale, so 1200 gives "1.2 km" and a
        // null distance gives "0.0 km".
        return pl.pridaria.app.feature.summary.data.RentalDetails(
                id = body.rentalId,
                price = AmountFormatter.formatWithSign(totalPrice),
                startPlace = Place(
                        location = LocationPoint(body.startPlace.lat.toDouble(), body.startPlace.lng.toDouble()),
                        name = body.startPlace.name
                ),
                finishPlace = Place(
                        location = LocationPoint(
                                latitude = if (body.endPlace.lat.signum() == 0) appConfig.initialPosition.latLng.latitude else body.endPlace.lat.toDouble(),
                                longitude = if (body.endPlace.lng.signum() == 0) appConfig.initialPosition.latLng.longitude else body.endPlace.lng.toDouble()
                        ),
                        name = body.endPlace.name
                ),
                calories = "${body.calories} kcal",
                co2 = "${body.co2} g",
                duration = DateTime.elapsedTimeFromMinutes(body.startTime.toLong(), body.endTime.toLong()),
                historyPeriod =  DateTime.formatMonthYear(body.startTime.toLong()),
                startTime = DateTime.formatDate(body.startTime.toLong()),
                finishTime = DateTime.formatDate(body.endTime.toLong()),
                endTime = body.endTime,
                bikeType = body.bike.bikeType ?: BikeType.STANDARD_4_G,
                bikeNumber = body.bike.number,
                transactions = body.transactions.map { nbplTransaction ->
                    when(nbplTransaction.category) {
                        NbplTransactionCategories.BASE_PRICE -> Transaction(
                                title = context.getString(R.string.rent_forRide),
                                text = AmountFormatter.formatWithSign(nbplTransaction.amount)
                        )
                        // Any category other than these two still yields a row with an empty title
                        // and text. Transactions are therefore never dropped, and the row order
                        // follows body.transactions.
                        NbplTransactionCategories.FREESTANDING_RETURN -> Transaction(
                                title = context.getString(R.string.rent_additional),
                                text = AmountFormatter.formatWithSign(nbplTransaction.amount)
                        )
                        else -> Transaction("","")
                    }
                }.toMutableList().addFreeMinutes(body.usedFreeSeconds),
                route = body.routePoints?.map { LocationPoint(it.lat.toDouble(), it.lng.toDouble()) },
                distanceString = "%.1f km".format(((body.distance?.toInt() ?: 0) / 1000.0f)),
                imgUrlRegularBg = body.imgUrlRegularBg
        )
    }

    /**
     * Mutates the receiver and returns it, so it can be chained inside the mapper expression.
     * Despite its name, the argument is read as seconds.
     */
    private fun MutableList<Transaction>.addFreeMinutes(freeMinutes: Int?): MutableList<Transaction> {
        // A null or zero value adds no row.
        freeMinutes?.let { free ->
            if (free.toInt() != 0) {
                // The conversion truncates: 150 seconds shows "2 min" and 30 seconds shows "0
                // min".
                val freeMinutesTransaction = Transaction(
                        title = context.getString(R.string.rentalSummary_freeMinutes),
                        text = "${TimeUnit.SECONDS.toMinutes(free.toInt().toLong())} min"
                )
                this.add(freeMinutesTransaction)
            }
        }
        return this
    }
}
