/*
 * Converts BikeDetails to and from a JSON object with thirteen keys, of which number, bikeType and
 * placeName must be present and non-null. Moshi supplies one delegate adapter per value type at
 * construction, and fromJson and toJson route each key through them. fromJson keeps one local per
 * property plus an int mask recording which defaulted parameters were seen. After the object ends
 * it either calls the ordinary constructor or, when some defaulted key was absent, reflects the
 * Kotlin default-argument constructor so the declared defaults apply, caching that constructor in
 * constructorRef.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.math.BigDecimal

internal class BikeDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BikeDetails>() {
    /**
     * A key's position here is the index selectName returns, the case number in fromJson and, for
     * indexes 4 to 12, the mask bit that case clears; reordering the list breaks all three.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "number",
            "bikeType",
            "placeName",
            "pricing",
            "imgUrlProfile",
            "imgUrlRegularBg",
            "isAtStation",
            "isBooked",
            "isBookedByMe",
            "placeId",
            "battery",
            "placeLat",
            "placeLng",
        )

    /**
     * Shared by the two non-null string fields, number and placeName; a JSON null read through it
     * is rejected by the caller.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "number",
        )

    private val bikeTypeAdapter: JsonAdapter<BikeType> =
        moshi.adapter(
            BikeType::class.java,
            emptySet(),
            "bikeType",
        )

    /**
     * The nested parameterized type describes List<List<String>>, so Moshi builds a list adapter
     * that delegates each inner list to a string-list adapter.
     */
    private val nullableListOfListOfStringAdapter: JsonAdapter<List<List<String>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    String::class.java,
                ),
            ),
            emptySet(),
            "pricing",
        )

    /**
     * Same String lookup as stringAdapter, but typed nullable for the two image URL fields, whose
     * JSON null is kept as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "imgUrlProfile",
        )

    /**
     * The boxed Boolean class matches the Boolean? properties; the same adapter serves
     * isAtStation, isBooked and isBookedByMe.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isAtStation",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "placeId",
        )

    /**
     * Serves battery, placeLat and placeLng alike.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(
            BigDecimal::class.java,
            emptySet(),
            "battery",
        )

    override fun toString(): String = "GeneratedJsonAdapter(BikeDetails)"

    @Volatile
    private var constructorRef: Constructor<BikeDetails>? = null

    override fun fromJson(reader: JsonReader): BikeDetails {
        var number: String? = null
        var bikeType: BikeType? = null
        var placeName: String? = null
        var pricing: List<List<String>>? = null
        var imgUrlProfile: String? = null
        var imgUrlRegularBg: String? = null
        var isAtStation: Boolean? = null
        var isBooked: Boolean? = null
        var isBookedByMe: Boolean? = null
        var placeId: Int? = null
        var battery: BigDecimal? = null
        var placeLat: BigDecimal? = null
        var placeLng: BigDecimal? = null
        // Every bit starts at 1, which the default-argument constructor reads as "use the default"
        // for that parameter position. Bits 4 to 12 match the nine parameters with defaults and
        // are cleared as their keys are read; bits 0 to 3 belong to parameters without defaults
        // and stay set.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three required keys throws unexpectedNull here, while
                // a missing key is only caught after endObject.
                0 -> {
                    number =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "number",
                            "number",
                            reader,
                        )
                }

                1 ->
                    bikeType =
                        bikeTypeAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "bikeType",
                            "bikeType",
                            reader,
                        )

                2 -> {
                    placeName =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "placeName",
                            "placeName",
                            reader,
                        )
                }

                // pricing clears no bit: it has no default, so absence and explicit null both
                // leave it null and go straight to the constructor.
                3 -> {
                    // Nullable value.
                    pricing = nullableListOfListOfStringAdapter.fromJson(reader)
                }

                4 -> {
                    // Nullable value.
                    imgUrlProfile = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit records the key as present even when its value was null; a
                    // repeated key just reassigns the local, and clearing a cleared bit changes
                    // nothing.
                    mask = mask and 0xffffffef.toInt() // (1 shl 4).inv()
                }

                5 -> {
                    imgUrlRegularBg = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt() // (1 shl 5).inv()
                }

                6 -> {
                    isAtStation = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt() // (1 shl 6).inv()
                }

                7 -> {
                    isBooked = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt() // (1 shl 7).inv()
                }

                8 -> {
                    // Nullable value.
                    isBookedByMe = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt() // (1 shl 8).inv()
                }

                9 -> {
                    placeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt() // (1 shl 9).inv()
                }

                10 -> {
                    battery = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt() // (1 shl 10).inv()
                }

                11 -> {
                    placeLat = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt() // (1 shl 11).inv()
                }

                12 -> {
                    // Nullable value.
                    placeLng = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt() // (1 shl 12).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped whole, nested values included, so they never fail
                    // the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe00f is -1 with bits 4 through 12 cleared, reached only when every defaulted key
        // appeared. JSON with just number, bikeType and placeName leaves mask at -1 and takes the
        // else branch; JSON with all thirteen keys reaches this value and uses the direct call.
        return if (mask == 0xffffe00f.toInt()) {
            // The required checks repeat here because the mask tracks only defaulted keys, so
            // number, bikeType or placeName can still be absent.
            BikeDetails(
                number = number ?: throw missingProperty(
                    "number",
                    "number",
                    reader,
                ),
                bikeType = bikeType ?: throw missingProperty(
                    "bikeType",
                    "bikeType",
                    reader,
                ),
                placeName = placeName ?: throw missingProperty(
                    "placeName",
                    "placeName",
                    reader,
                ),
                pricing = pricing,
                imgUrlProfile = imgUrlProfile,
                imgUrlRegularBg = imgUrlRegularBg,
                isAtStation = isAtStation,
                isBooked = isBooked,
                isBookedByMe = isBookedByMe,
                placeId = placeId,
                battery = battery,
                placeLat = placeLat,
                placeLng = placeLng,
            )
        } else {
            // The parameter list is the thirteen property types followed by a primitive int mask
            // and the DefaultConstructorMarker type, the signature Kotlin emits for a constructor
            // with default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BikeDetails> = constructorRef
                ?: BikeDetails::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        BikeType::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        BigDecimal::class.java,
                        BigDecimal::class.java,
                        BigDecimal::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        // Stored only after a successful lookup, so later calls skip the
                        // reflective search.
                        constructorRef =
                            it
                    }
            // Arguments follow the parameter order above; the trailing null fills the marker slot.
            // With only imgUrlProfile absent, bit 4 stays set and the constructor substitutes its
            // declared default for that argument.
            return localConstructor
                .newInstance(
                    number ?: throw missingProperty(
                        "number",
                        "number",
                        reader,
                    ),
                    bikeType ?: throw missingProperty(
                        "bikeType",
                        "bikeType",
                        reader,
                    ),
                    placeName ?: throw missingProperty(
                        "placeName",
                        "placeName",
                        reader,
                    ),
                    pricing,
                    imgUrlProfile,
                    imgUrlRegularBg,
                    isAtStation,
                    isBooked,
                    isBookedByMe,
                    placeId,
                    battery,
                    placeLat,
                    placeLng,
                    mask,
                    null,
                )
        }
    }

    /**
     * Writes all thirteen keys in options order whatever their values; null nullable properties
     * are handed to their adapters as null.
     */
    override fun toJson(
        writer: JsonWriter,
        details: BikeDetails?,
    ) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(
            writer,
            details.number,
        )
        writer.name("bikeType")
        bikeTypeAdapter.toJson(
            writer,
            details.bikeType,
        )
        writer.name("placeName")
        stringAdapter.toJson(
            writer,
            details.placeName,
        )
        writer.name("pricing")
        nullableListOfListOfStringAdapter.toJson(
            writer,
            details.pricing,
        )
        writer.name("imgUrlProfile")
        nullableStringAdapter.toJson(
            writer,
            details.imgUrlProfile,
        )
        writer.name("imgUrlRegularBg")
        nullableStringAdapter.toJson(
            writer,
            details.imgUrlRegularBg,
        )
        writer.name("isAtStation")
        nullableBooleanAdapter.toJson(
            writer,
            details.isAtStation,
        )
        writer.name("isBooked")
        nullableBooleanAdapter.toJson(
            writer,
            details.isBooked,
        )
        writer.name("isBookedByMe")
        nullableBooleanAdapter.toJson(
            writer,
            details.isBookedByMe,
        )
        writer.name("placeId")
        nullableIntAdapter.toJson(
            writer,
            details.placeId,
        )
        writer.name("battery")
        nullableBigDecimalAdapter.toJson(
            writer,
            details.battery,
        )
        writer.name("placeLat")
        nullableBigDecimalAdapter.toJson(
            writer,
            details.placeLat,
        )
        writer.name("placeLng")
        nullableBigDecimalAdapter.toJson(
            writer,
            details.placeLng,
        )
        writer.endObject()
    }
}
