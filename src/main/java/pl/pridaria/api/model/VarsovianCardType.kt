/*
 * Lists the two card types, P and C, each tied to the identical JSON string through its @Json name
 * and its value; Moshi's standard enum handling applies because no adapter is generated.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = false
)
enum class VarsovianCardType(
    val value: String
) {
    @Json(name = "P")
    P("P"),
    @Json(name = "C")
    C("C");

    override fun toString(): String = value

    companion object {
        fun encode(value: Any?): String? = if (value is VarsovianCardType) "$value" else null

        /**
         * Matches by identity, then by case-insensitive string, so "c" yields C; anything else,
         * null included, gives null.
         */
        fun decode(value: Any?): VarsovianCardType? {
            val stringValue = value?.toString()?.lowercase()
            VarsovianCardType.values().forEach {
                if (value == it) return it
                if (stringValue == it.toString().lowercase()) return it
            }
            return null
        }
    }
}
