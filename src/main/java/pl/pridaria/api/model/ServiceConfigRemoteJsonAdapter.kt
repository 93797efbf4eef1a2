/*
 * Converts ServiceConfigRemote to and from JSON by hand, using one delegate adapter per property
 * taken from the Moshi instance at construction. fromJson matches each key against a fixed option
 * list and keeps the values in local variables. It builds the object only after the whole JSON
 * object is read, so key order does not matter. toJson writes all three names in a fixed order,
 * including the nullable ones.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ServiceConfigRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceConfigRemote>() {

    /**
     * Index order must match the when branches in fromJson: 0 is bokPhoneNumber, 1 is bookingPrice
     * and 2 is maxBookedBikes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bokPhoneNumber", "bookingPrice", "maxBookedBikes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bokPhoneNumber")
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "bookingPrice")
    /**
     * javaObjectType requests the adapter for boxed Integer rather than primitive int, to match
     * the nullable Int? property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxBookedBikes")

    override fun fromJson(reader: JsonReader): ServiceConfigRemote {
        var bokPhoneNumber: String? = null
        var bookingPrice: BigDecimal? = null
        var maxBookedBikes: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for the phone number fails here, while a missing key fails
                // later when the object is built.
                0 -> bokPhoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bokPhoneNumber", "bokPhoneNumber", reader)
                1 -> bookingPrice = nullableBigDecimalAdapter.fromJson(reader)
                2 -> maxBookedBikes = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ServiceConfigRemote(
            bokPhoneNumber = bokPhoneNumber ?: throw Util.missingProperty("bokPhoneNumber", "bokPhoneNumber", reader),
            bookingPrice = bookingPrice,
            maxBookedBikes = maxBookedBikes,
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceConfigRemote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bokPhoneNumber")
        stringAdapter.toJson(writer, value.bokPhoneNumber)
        // Nullable properties are still written by name, and their adapters decide how a null
        // value is emitted.
        writer.name("bookingPrice")
        nullableBigDecimalAdapter.toJson(writer, value.bookingPrice)
        writer.name("maxBookedBikes")
        nullableIntAdapter.toJson(writer, value.maxBookedBikes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServiceConfigRemote)"
}
