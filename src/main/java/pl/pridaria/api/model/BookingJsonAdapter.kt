/*
 * Reads and writes Booking as a JSON object with eight properties, and each name's position in
 * options is its branch number in fromJson. Three properties are required and five are nullable.
 * fromJson records which nullable ones appeared in the bitmask mask0. If all five appeared, it
 * calls Booking's primary constructor; otherwise it calls Kotlin's default-arguments constructor,
 * found by reflection, so that missing ones take Booking's declared defaults. That reflected
 * constructor is cached in constructorRef. toJson writes every property in the same order as
 * options.
 */
package pl.pridaria.api.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress("UNCHECKED_CAST")
class BookingJsonAdapter(moshi: Moshi) : JsonAdapter<Booking>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "bikes",
            "bookedUntil",
            "lat",
            "lng",
            "bikeNumber",
            "placeId",
            "placeNumber"
        )

    /**
     * Shared by the two required Int properties, id and bookedUntil.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(), "id"
        )

    private val listOfBikeTypesAggregatedAdapter: JsonAdapter<List<BikeTypesAggregated>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BikeTypesAggregated::class.java),
            emptySet(), "bikes"
        )

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(
            BigDecimal::class.java,
            emptySet(), "lat"
        )

    /**
     * Uses the boxed Int type so that bikeNumber and placeId can hold null; both share this
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "bikeNumber"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "placeNumber"
        )

    @Volatile
    private var constructorRef: Constructor<Booking>? = null

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Booking)") }

    override fun fromJson(reader: JsonReader): Booking {
        reader.beginObject()

        // Starts with every bit set. Reading a nullable property clears its own bit, from bit 3
        // for lat up to bit 7 for placeNumber, which matches its constructor parameter position. A
        // bit still set later means Booking's default is used for that parameter.
        var mask0 = -1
        var id: Int? = null
        var bikes: List<BikeTypesAggregated>? = null
        var bookedUntil: Int? = null
        var lat: BigDecimal? = null
        var lng: BigDecimal? = null
        var bikeNumber: Int? = null
        var placeId: Int? = null
        var placeNumber: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> bikes = this.listOfBikeTypesAggregatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bikes", "bikes", reader)
                2 -> bookedUntil = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookedUntil", "bookedUntil", reader)
                // A JSON null still clears the bit, so an explicit null is passed on as null
                // rather than replaced by a default.
                3 -> { lat = this.nullableBigDecimalAdapter.fromJson(reader); mask0 = mask0 and 0xfffffff7.toInt() }
                4 -> { lng = this.nullableBigDecimalAdapter.fromJson(reader); mask0 = mask0 and 0xffffffef.toInt() }
                5 -> { bikeNumber = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xffffffdf.toInt() }
                6 -> { placeId = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xffffffbf.toInt() }
                7 -> { placeNumber = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xffffff7f.toInt() }
            }
        }
        reader.endObject()

        // All optional properties were present: the primary constructor can be used directly
        if (mask0 == 0xffffff07.toInt()) {
            // 0xffffff07 is -1 with bits 3 through 7 cleared. Required properties are still
            // checked on this path, so a missing id, bikes or bookedUntil throws missingProperty
            // either way.
            return Booking(
                id ?: throw Util.missingProperty("id", "id", reader),
                bikes ?: throw Util.missingProperty("bikes", "bikes", reader),
                bookedUntil ?: throw Util.missingProperty("bookedUntil", "bookedUntil", reader),
                lat,
                lng,
                bikeNumber,
                placeId,
                placeNumber
            )
        }

        // The parameter list is the eight property types in declaration order, followed by the int
        // mask and DefaultConstructorMarker, which is the shape of Kotlin's default-arguments
        // constructor.
        val ctor = this.constructorRef ?: Booking::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            List::class.java,
            Int::class.javaPrimitiveType,
            BigDecimal::class.java,
            BigDecimal::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // Example: input with only id, bikes, bookedUntil and lat leaves mask0 at 0xfffffff7. Bits
        // 4 to 7 stay set, so lng, bikeNumber, placeId and placeNumber take Booking's defaults.
        // The marker argument is passed as null.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            bikes ?: throw Util.missingProperty("bikes", "bikes", reader),
            bookedUntil ?: throw Util.missingProperty("bookedUntil", "bookedUntil", reader),
            lat,
            lng,
            bikeNumber,
            placeId,
            placeNumber,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, booking: Booking?) {
        // Null input is refused; callers that need null support wrap the adapter with nullSafe.
        booking ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id"); this.intAdapter.toJson(writer, booking.id)
        writer.name("bikes"); this.listOfBikeTypesAggregatedAdapter.toJson(writer, booking.bikes)
        writer.name("bookedUntil"); this.intAdapter.toJson(writer, booking.bookedUntil)
        writer.name("lat"); this.nullableBigDecimalAdapter.toJson(writer, booking.lat)
        writer.name("lng"); this.nullableBigDecimalAdapter.toJson(writer, booking.lng)
        writer.name("bikeNumber"); this.nullableIntAdapter.toJson(writer, booking.bikeNumber)
        writer.name("placeId"); this.nullableIntAdapter.toJson(writer, booking.placeId)
        writer.name("placeNumber"); this.nullableStringAdapter.toJson(writer, booking.placeNumber)
        writer.endObject()
    }
}
