/*
 * Converts BrandConfigRemoteMapFilterBike to and from a JSON object with the keys name,
 * imgUrlRegularBg and bikeTypes. The constructor gets a String adapter and a List<BikeType>
 * adapter from the given Moshi once, and fromJson and toJson hand each field to one of them.
 * Reading keeps each field in a nullable local and builds the object only after the whole JSON
 * object has been consumed.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrandConfigRemoteMapFilterBikeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandConfigRemoteMapFilterBike>() {
    /**
     * Key order must match the when branches in fromJson: selectName returns 0 for name, 1 for
     * imgUrlRegularBg, 2 for bikeTypes and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(NAME, IMG_URL_REGULAR_BG, BIKE_TYPES)

    /**
     * One String adapter serves both name and imgUrlRegularBg.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), NAME)

    private val listOfBikeTypeAdapter: JsonAdapter<List<BikeType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BikeType::class.java), emptySet(), BIKE_TYPES)

    override fun toString(): String {
        return "GeneratedJsonAdapter(BrandConfigRemoteMapFilterBike)"
    }

    override fun fromJson(reader: JsonReader): BrandConfigRemoteMapFilterBike {
        var name: String? = null
        var imgUrlRegularBg: String? = null
        var bikeTypes: List<BikeType>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value, so extra fields in the
                    // input never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, while a repeated key just overwrites
                    // the earlier value.
                    if (name == null) {
                        throw Util.unexpectedNull(NAME, NAME, reader)
                    }
                }
                1 -> {
                    imgUrlRegularBg = this.stringAdapter.fromJson(reader)
                    if (imgUrlRegularBg == null) {
                        throw Util.unexpectedNull(IMG_URL_REGULAR_BG, IMG_URL_REGULAR_BG, reader)
                    }
                }
                2 -> {
                    bikeTypes = this.listOfBikeTypeAdapter.fromJson(reader)
                    if (bikeTypes == null) {
                        throw Util.unexpectedNull(BIKE_TYPES, BIKE_TYPES, reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after endObject and catch keys that never appeared. For example,
        // {"name":"a","bikeTypes":[]} gets through the loop but fails here on imgUrlRegularBg, and
        // an empty object fails on name first.
        if (name == null) {
            throw Util.missingProperty(NAME, NAME, reader)
        }
        if (imgUrlRegularBg == null) {
            throw Util.missingProperty(IMG_URL_REGULAR_BG, IMG_URL_REGULAR_BG, reader)
        }
        if (bikeTypes == null) {
            throw Util.missingProperty(BIKE_TYPES, BIKE_TYPES, reader)
        }
        return BrandConfigRemoteMapFilterBike(name, imgUrlRegularBg, bikeTypes)
    }

    private companion object {
        private val NAME: String = "name"

        private val IMG_URL_REGULAR_BG: String = "imgUrlRegularBg"

        private val BIKE_TYPES: String = "bikeTypes"
    }

    override fun toJson(writer: JsonWriter, bike: BrandConfigRemoteMapFilterBike?) {
        if (bike == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all three keys are always written, in this fixed order.
        writer.beginObject()
        writer.name(NAME)
        stringAdapter.toJson(writer, bike.name)
        writer.name(IMG_URL_REGULAR_BG)
        stringAdapter.toJson(writer, bike.imgUrlRegularBg)
        writer.name(BIKE_TYPES)
        listOfBikeTypeAdapter.toJson(writer, bike.bikeTypes)
        writer.endObject()
    }
}
