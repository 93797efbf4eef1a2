/*
 * Converts BikeTypesAggregated to and from JSON for Moshi. fromJson requires name and count and
 * accepts the three image fields in any order, clearing one mask bit for each image key it sees.
 * If all three appeared, it calls the constructor directly. Otherwise a cached reflective defaults
 * constructor fills the missing fields with their defaults. toJson writes all five keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BikeTypesAggregatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BikeTypesAggregated>() {

    /**
     * Holds the defaults constructor once it has been found; it is volatile so a lookup by one
     * thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<BikeTypesAggregated>? = null

    /**
     * The indexes 0 to 4 that selectName returns follow this order, and they match the constructor
     * parameter positions used as mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name","count",
            "imgUrlRegularBg", "imgUrlRegular", "imgUrlProfile")

    /**
     * The adapter type allows null; fromJson turns a JSON null name into unexpectedNull.
     */
    private val bikeTypeAdapter: JsonAdapter<BikeType?> =
            moshi.adapter(BikeType::class.java, emptySet(), "name")
    /**
     * count has no default, so fromJson requires it to be present and non-null.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "count")
    /**
     * One String adapter serves all three image fields, which share the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imgUrlRegularBg")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BikeTypesAggregated)"
    }

    override fun fromJson(reader: JsonReader): BikeTypesAggregated {
        reader.beginObject()
        var name: BikeType? = null
        var count: Int? = null
        var imgUrlRegularBg: String? = null
        var imgUrlRegular: String? = null
        var imgUrlProfile: String? = null
        // Starts with all bits set; bits 2, 3 and 4 (values 4, 8 and 16) belong to the image
        // parameters and are cleared when their keys appear.
        var _mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here, while an absent name is caught after the loop as
                // missingProperty.
                0 -> name = bikeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                        reader)
                2 -> {
                    imgUrlRegularBg = nullableStringAdapter.fromJson(reader)
                    // Cleared even for a JSON null, so an explicit null overrides the default.
                    _mask = _mask and 0xfffffffb.toInt()
                }
                3 -> {
                    imgUrlRegular = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffff7.toInt()
                }
                4 -> {
                    imgUrlProfile = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared (4+8+16=28). Example: JSON with only
        // imgUrlRegular gives 0xfffffff7, which is not equal, so the reflective path runs and bits
        // 2 and 4 make imgUrlRegularBg and imgUrlProfile take their defaults.
        if (_mask == 0xffffffe3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BikeTypesAggregated(
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    count = count ?: throw Util.missingProperty("count", "count", reader),
                    imgUrlRegularBg = imgUrlRegularBg,
                    imgUrlRegular = imgUrlRegular,
                    imgUrlProfile = imgUrlProfile
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor: Constructor<BikeTypesAggregated> = this.constructorRef ?:
                    BikeTypesAggregated::class.java.getDeclaredConstructor(BikeType::class.java,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached after the first successful lookup, so later objects that lack image keys
                // skip reflection.
                this.constructorRef = it
            }
            // Arguments follow declaration order, then the mask, then null for the marker; the
            // synthetic constructor replaces the values in defaulted slots with their defaults.
            return constructor.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    count ?: throw Util.missingProperty("count", "count", reader),
                    imgUrlRegularBg,
                    imgUrlRegular,
                    imgUrlProfile,
                    _mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BikeTypesAggregated?) {
        if (value == null) {
            // Null is rejected rather than written; wrap the adapter with nullSafe() to allow
            // nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all five keys in declaration order, passing null image fields on to the string
        // adapter.
        writer.beginObject()
        writer.name("name")
        bikeTypeAdapter.toJson(writer, value.name)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("imgUrlRegularBg")
        nullableStringAdapter.toJson(writer, value.imgUrlRegularBg)
        writer.name("imgUrlRegular")
        nullableStringAdapter.toJson(writer, value.imgUrlRegular)
        writer.name("imgUrlProfile")
        nullableStringAdapter.toJson(writer, value.imgUrlProfile)
        writer.endObject()
    }
}
