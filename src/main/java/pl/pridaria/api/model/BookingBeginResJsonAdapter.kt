/*
 * Converts BookingBeginRes to and from JSON with two optional keys, "booking" and "roaming". Each
 * key's value goes through a nullable adapter for its type, taken from the Moshi instance. No key
 * is required, so an empty object yields a result with both fields null. Writing emits both keys
 * in that order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BookingBeginResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingBeginRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("booking", "roaming")

    private val nullableBookingAdapter: JsonAdapter<Booking?> = moshi.adapter(Booking::class.java,
        emptySet(), "booking")

    private val nullableRoamingAdapter: JsonAdapter<Roaming?> = moshi.adapter(Roaming::class.java,
        emptySet(), "roaming")

    override fun fromJson(reader: JsonReader): BookingBeginRes {
        var booking: Booking? = null
        var roaming: Roaming? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // There is no null check here: a JSON null and a missing key both leave the field
                // null, and a repeated key keeps the last value read.
                0 -> booking = nullableBookingAdapter.fromJson(reader)
                1 -> roaming = nullableRoamingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BookingBeginRes(
            booking = booking,
            roaming = roaming
        )
    }

    override fun toJson(writer: JsonWriter, res: BookingBeginRes?) {
        // A null value itself is rejected; callers that need to write one must wrap this adapter
        // with nullSafe().
        if (res == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("booking")
        nullableBookingAdapter.toJson(writer, res.booking)

        writer.name("roaming")
        nullableRoamingAdapter.toJson(writer, res.roaming)

        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(BookingBeginRes)") }
}
