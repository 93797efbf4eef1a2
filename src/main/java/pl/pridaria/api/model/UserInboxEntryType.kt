/*
 * Names the three inbox entry types and the lowercase string each uses in JSON and in toString.
 * decode turns a constant, or text matching a value in any case such as "EMAIL", into the
 * constant, and otherwise returns null; encode returns a constant's string, and otherwise null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class UserInboxEntryType(val value: String) {
    @Json(name = "sms")
    SMS("sms"),

    @Json(name = "email")
    EMAIL("email"),

    @Json(name = "push")
    PUSH("push");

    override fun toString(): String = value

    companion object {
        fun decode(value: Any?): UserInboxEntryType? {
            if (value == null) {
                return null
            }
            val decoded = value.toString().lowercase()
            return values().find {
                value == it || decoded == it.toString().lowercase()
            }
        }

        fun encode(value: Any?): String? =
            if (value is UserInboxEntryType) value.toString() else null
    }
}
