/*
 * Reads and writes BookingCancelInput as a JSON object with one integer field, bookingId, and
 * hands the number itself to Moshi's primitive Int adapter. fromJson scans every name in the
 * object, keeps bookingId and skips the rest, then builds the model. toJson writes that single
 * field back.
 */
package pl.pridaria.api.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BookingCancelInputJsonAdapter(moshi: Moshi) : JsonAdapter<BookingCancelInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bookingId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "bookingId")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(BookingCancelInput)") }

    override fun fromJson(reader: JsonReader): BookingCancelInput {
        reader.beginObject()

        var bookingId: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null is rejected here because the property is a non-null Int.
                // If the name appears twice, the later value wins.
                0 -> bookingId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookingId", "bookingId", reader)
            }
        }
        reader.endObject()

        // Absence is only detected after endObject, so an object lacking bookingId is fully
        // consumed before missingProperty is thrown.
        return BookingCancelInput(bookingId ?: throw Util.missingProperty("bookingId", "bookingId", reader))
    }

    override fun toJson(writer: JsonWriter, input: BookingCancelInput?) {
        input ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bookingId")
        this.intAdapter.toJson(writer, input.bookingId)
        writer.endObject()
    }
}
