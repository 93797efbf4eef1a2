/*
 * Lists the transaction kinds a history entry can carry, each tied to the same JSON string through
 * its @Json name and its value. With no generated adapter, Moshi's standard enum handling applies,
 * while encode and decode in the companion convert values outside Moshi.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = false
)
enum class UserTransactionType(
    val value: String
) {
    @Json(name = "CREDIT")
    CREDIT("CREDIT"),
    @Json(name = "DEBIT")
    DEBIT("DEBIT"),
    @Json(name = "BOOKING")
    BOOKING("BOOKING"),
    @Json(name = "SUBSCRIPTION_START")
    SUBSCRIPTION_START("SUBSCRIPTION_START"),
    @Json(name = "SUBSCRIPTION_CANCEL")
    SUBSCRIPTION_CANCEL("SUBSCRIPTION_CANCEL"),
    @Json(name = "VOUCHER")
    VOUCHER("VOUCHER"),
    @Json(name = "RENTAL")
    RENTAL("RENTAL");

    override fun toString(): String = value

    companion object {
        fun encode(value: Any?): String? = if (value is UserTransactionType) "$value" else null

        /**
         * Matches by identity first, then by case-insensitive string form, so "rental" yields
         * RENTAL; null or unmatched input returns null.
         */
        fun decode(value: Any?): UserTransactionType? {
            val stringValue = value?.toString()?.lowercase()
            UserTransactionType.values().forEach {
                if (value == it) return it
                if (stringValue == it.toString().lowercase()) return it
            }
            return null
        }
    }
}
