/*
 * Lists the bike types with their wire strings and converts between those strings and the
 * constants. Moshi uses the @Json names for JSON, while toString, encode and decode work through
 * value.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BikeType(val value: kotlin.String) {
    /**
     * Wire names join the digit to the following letter, so TRICYCLE_4_G reads and writes as
     * "TRICYCLE_4G".
     */
    @Json(name = "TRICYCLE_4G")
    TRICYCLE_4_G("TRICYCLE_4G"),
    @Json(name = "STANDARD_3G")
    STANDARD_3_G("STANDARD_3G"),
    @Json(name = "ELECTRIC_4G")
    ELECTRIC_4_G("ELECTRIC_4G"),
    @Json(name = "TANDEM_4G")
    TANDEM_4_G("TANDEM_4G"),
    @Json(name = "STANDARD_4G")
    STANDARD_4_G("STANDARD_4G"),
    @Json(name = "TANDEM")
    TANDEM("TANDEM"),
    @Json(name = "CHILD_4")
    CHILD_4("CHILD_4"),
    @Json(name = "SMARTBIKE_1")
    SMARTBIKE_1("SMARTBIKE_1"),
    @Json(name = "CHILD_6")
    CHILD_6("CHILD_6"),
    @Json(name = "CHILD")
    CHILD("CHILD"),
    @Json(name = "CARGO")
    CARGO("CARGO"),
    @Json(name = "ELECTRIC")
    ELECTRIC("ELECTRIC"),
    @Json(name = "HANDBIKE")
    HANDBIKE("HANDBIKE"),
    @Json(name = "TRICYCLE")
    TRICYCLE("TRICYCLE"),
    @Json(name = "CHILD_SEAT_BIKE")
    CHILD_SEAT_BIKE("CHILD_SEAT_BIKE"),
    @Json(name = "CHILD_SEAT_BIKE_4G")
    CHILD_SEAT_BIKE_4_G("CHILD_SEAT_BIKE_4G"),
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * Override [toString()] to return [value] instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    /**
     * encode(TRICYCLE_4_G) returns "TRICYCLE_4G" because toString yields value; any input that is
     * not a BikeType, null included, gives null.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is BikeType) "$data" else null

        /**
         * Returns a valid [BikeType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): BikeType? = data?.let {
            // Input is compared through its string form in lower case, so decode("tandem_4g")
            // finds TANDEM_4_G; null input returns null at once.
            val normalizedData = "$it".lowercase()
            // Returns the first constant that is the input itself or whose value matches ignoring
            // case; with no match the result is null.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
