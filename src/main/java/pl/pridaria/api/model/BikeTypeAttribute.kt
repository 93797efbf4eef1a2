package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values come from the Json names below through Moshi's built-in enum adapter.
 */
@JsonClass(generateAdapter = false)
enum class BikeTypeAttribute(val value: kotlin.String) {
    @Json(name = "ANALOG_LOCK_ALLOWED")
    ANALOG_LOCK_ALLOWED("ANALOG_LOCK_ALLOWED"),
    @Json(name = "RENTAL_BREAK_ALLOWED")
    RENTAL_BREAK_ALLOWED("RENTAL_BREAK_ALLOWED");

    /**
     * Override [toString()] to return [value] instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is BikeTypeAttribute) "$data" else null

        /**
         * Returns a valid [BikeTypeAttribute] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): BikeTypeAttribute? = data?.let {
            // Lowercasing makes decoding case-insensitive, so "analog_lock_allowed" yields
            // ANALOG_LOCK_ALLOWED.
            val normalizedData = "$it".lowercase()
            // Returns null when nothing matches, including for a null input.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
