/*
 * Converts LocalDate to and from JSON strings with ISO_LOCAL_DATE in both directions; parsing
 * throws DateTimeParseException for other shapes, such as a month without its leading zero.
 */
package org.openapitools.client.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Moshi adapter (added in app.injection.SerializerRegistry): ISO dates such as "2024-05-01". */
class LocalDateAdapter {
    @ToJson
    fun toJson(value: LocalDate): String = DateTimeFormatter.ISO_LOCAL_DATE.format(value)

    @FromJson
    fun fromJson(value: String): LocalDate = LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
}
