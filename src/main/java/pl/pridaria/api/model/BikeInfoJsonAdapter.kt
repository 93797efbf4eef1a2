/*
 * Converts BikeInfo to and from JSON for Moshi. fromJson reads object keys in any order into local
 * variables and rejects a missing or null number or bikeType. It also records in a bit mask
 * whether imgUrlRegularBg appeared, and that mask picks between the plain constructor and Kotlin's
 * defaults constructor. toJson writes all four fields in fixed order through delegate adapters
 * taken from the Moshi instance at construction.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class BikeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BikeInfo>() {
    /**
     * Caches the reflective defaults constructor after its first lookup. It is volatile so other
     * threads see the write, and a race between threads at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BikeInfo>? = null

    /**
     * Key order here fixes the indexes selectName returns: 0 number, 1 bikeType, 2 battery, 3
     * imgUrlRegularBg.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number",
            "bikeType", "battery", "imgUrlRegularBg")

    /**
     * Both BigDecimal adapters are obtained the same way; the null checks in fromJson, not the
     * adapter, make number required and battery optional.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "number")

    private val bikeTypeAdapter: JsonAdapter<BikeType?> =
            moshi.adapter(BikeType::class.java, emptySet(), "bikeType")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "battery")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imgUrlRegularBg")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BikeInfo)"
    }

    override fun fromJson(reader: JsonReader): BikeInfo {
        reader.beginObject()
        var number: BigDecimal? = null
        var bikeType: BikeType? = null
        var battery: BigDecimal? = null
        var _imgUrlRegularBg: String? = null
        // Each set bit means the parameter at that index uses its default; only imgUrlRegularBg
        // (index 3) has a default, so only bit 3 is ever cleared.
        var _mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null here throws unexpectedNull, while an absent key is caught
                // after the loop as missingProperty.
                0 -> number = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                        "number", reader)
                1 -> bikeType = bikeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bikeType", "bikeType",
                        reader)
                // battery has no default, so an absent key and a JSON null both leave it null.
                2 -> battery = nullableBigDecimalAdapter.fromJson(reader)
                3 -> {
                    _imgUrlRegularBg = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (value 8) even when the JSON value is null, because the key was
                    // present and its explicit value must not be replaced by the default.
                    _mask = _mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with imgUrlRegularBg present the mask is -1 without bit 3, i.e. 0xfffffff7, so
        // the direct call runs; without it the mask stays -1 and the reflective path below lets
        // Kotlin apply the default.
        if (_mask == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BikeInfo(number = number ?: throw Util.missingProperty(
                    "number", "number", reader),
                    bikeType =  bikeType ?: throw Util.missingProperty(
                            "bikeType", "bikeType", reader),
                    battery = battery,

                    imgUrlRegularBg = _imgUrlRegularBg)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<BikeInfo> = this.constructorRef ?:
                    BikeInfo::class.java.getDeclaredConstructor(BigDecimal::class.java,
                            BikeType::class.java, BigDecimal::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored only after a successful lookup; getDeclaredConstructor throws if no
                // constructor with the trailing Int mask and marker parameters exists.
                this.constructorRef = it
            }
            // The trailing mask tells the synthetic constructor which parameters to default, and
            // null fills the marker slot.
            return constructor.newInstance(number ?: throw Util.missingProperty(
                    "number", "number", reader), bikeType ?: throw Util.missingProperty(
                            "bikeType", "bikeType", reader), battery, _imgUrlRegularBg,
                    _mask, null)
        }
    }

    /**
     * Refuses null instead of writing JSON null; callers that need null output wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BikeInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        // Writes every key in constructor order, passing null battery or imgUrlRegularBg values on
        // to their adapters.
        writer.beginObject()
        writer.name("number")
        bigDecimalAdapter.toJson(writer, value.number)
        writer.name("bikeType")
        bikeTypeAdapter.toJson(writer, value.bikeType)
        writer.name("battery")
        nullableBigDecimalAdapter.toJson(writer, value.battery)
        writer.name("imgUrlRegularBg")
        nullableStringAdapter.toJson(writer, value.imgUrlRegularBg)
        writer.endObject()
    }
}
