/*
 * Lists the transaction categories with their wire strings, plus companion helpers that turn a
 * category into its string and look a category up again from a value.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class NbplTransactionCategories(val value: String) {
    @Json(name = "BASE_PRICE")
    BASE_PRICE("BASE_PRICE"),

    @Json(name = "FREESTANDING_RETURN")
    FREESTANDING_RETURN("FREESTANDING_RETURN"),

    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    override fun toString(): String = value

    companion object {
        /**
         * Anything that is not a category encodes to null.
         */
        fun encode(value: Any?) = if (value is NbplTransactionCategories) "$value" else null
        fun decode(value: Any?) = value?.let { data ->
            val normalized = "$data".lowercase()
            // Matches the same instance or a case-insensitive string, so "base_price" gives
            // BASE_PRICE; null input or no match gives null.
            NbplTransactionCategories.values().firstOrNull { data === it || normalized == "$it".lowercase() }
        }
    }
}
