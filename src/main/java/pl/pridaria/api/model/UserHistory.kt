package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * @property [user] [UserHistoryUserDetails].
 * @property [rentals] A list of [RentalDetails].
 * @property [payments] A list of [PaymentDetails].
 * @property [transactions] A list of [TransactionDetails].
 * @property [vouchers] A list of [VoucherDetails].
 */
@JsonClass(generateAdapter = true)
data class UserHistory(
    @Json(name = "user") val user: UserHistoryUserDetails,
    @Json(name = "rentals") val rentals: List<RentalDetails>,
    @Json(name = "payments") val payments: List<PaymentDetails>,
    @Json(name = "transactions") val transactions: List<TransactionDetails>,
    @Json(name = "vouchers") val vouchers: List<VoucherDetails>,
    @Json(name = "elementsCount") val elementsCount: BigDecimal
)
