/*
 * Reads and writes BookingBeginInput, whose withRoaming parameter has a Kotlin default of false.
 * Reading fills nullable locals from each known name and tracks in a bit mask whether withRoaming
 * appeared. After the object closes, the mask picks either the ordinary constructor or the
 * synthetic defaults constructor, which is looked up once by reflection and cached. Writing always
 * emits all three keys in declaration order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookingBeginInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingBeginInput>() {

    private val options: JsonReader.Options = JsonReader.Options.of("placeId", "bikes", "withRoaming")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "placeId")

    private val listOfBikeTypesAggregatedAdapter: JsonAdapter<List<BikeTypesAggregated>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BikeTypesAggregated::class.java), emptySet(),
        "bikes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "withRoaming")

    /**
     * Volatile so that a constructor stored by one thread is seen by others; concurrent first
     * reads may each look up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BookingBeginInput>? = null

    override fun fromJson(reader: JsonReader): BookingBeginInput {
        var placeId: Int? = null
        var bikes: List<BikeTypesAggregated>? = null
        var withRoaming: Boolean? = null
        // A mask with every bit set means every parameter takes its default; only bit 2, the third
        // parameter withRoaming, is ever cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> placeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId", "placeId", reader)
                1 -> bikes = listOfBikeTypesAggregatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bikes", "bikes", reader)

                2 -> {
                    // An explicit JSON null is kept as null rather than replaced by the default of
                    // false.
                    withRoaming = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 2 turns -1 into -5, the value that the check after the loop
                    // compares against.
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"placeId":3,"bikes":[],"withRoaming":true} leaves the mask at -5 and calls the
        // constructor directly; without "withRoaming" the mask stays -1 and the else branch runs.
        if (mask == 0xfffffffb.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return BookingBeginInput(
                placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader),
                bikes = bikes ?: throw Util.missingProperty("bikes", "bikes", reader),
                withRoaming = withRoaming,
            )
        } else {
            // The parameter types mirror the constructor plus an Int mask and the marker; a mask
            // of -1, with bit 2 set, makes the constructor substitute false for withRoaming.
            val localConstructor: Constructor<BookingBeginInput> = this.constructorRef ?: BookingBeginInput::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                placeId ?: throw Util.missingProperty("placeId", "placeId", reader),
                bikes ?: throw Util.missingProperty("bikes", "bikes", reader),
                withRoaming,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, input: BookingBeginInput?) {
        if (input == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placeId")
        intAdapter.toJson(writer, input.placeId)

        writer.name("bikes")
        listOfBikeTypesAggregatedAdapter.toJson(writer, input.bikes)

        writer.name("withRoaming")
        nullableBooleanAdapter.toJson(writer, input.withRoaming)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(BookingBeginInput)") }
}
