/*
 * Converts NbplPlace to and from a JSON object with the keys name, lat and lng through Moshi.
 * fromJson gathers each field into a nullable local and builds the place once the object closes.
 * No field has a default, so there is no bit mask or reflective constructor, and any missing key
 * fails. toJson writes the three keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class NbplPlaceJsonAdapter(moshi: Moshi) : JsonAdapter<NbplPlace>() {
    /**
     * Positions 0, 1 and 2 in this list pick the when branches in fromJson.
     */
    private val options: Options = Options.of("name", "lat", "lng")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Shared by lat and lng.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "lat"
    )

    override fun toString(): String {
        // 31 is exactly the length of the text.
        return buildString(31) { append("GeneratedJsonAdapter(NbplPlace)") }
    }

    override fun fromJson(reader: JsonReader): NbplPlace {
        var name: String? = null
        var lat: BigDecimal? = null
        var lng: BigDecimal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are dropped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        // A key given as JSON null fails here with unexpectedNull; a key left out
                        // fails later with missingProperty.
                        throw Util.unexpectedNull(
                            "name", "name",
                            reader
                        )
                    }
                }
                1 -> {
                    lat = bigDecimalAdapter.fromJson(reader)
                    if (lat == null) {
                        throw Util.unexpectedNull(
                            "lat", "lat",
                            reader
                        )
                    }
                }
                2 -> {
                    lng = bigDecimalAdapter.fromJson(reader)
                    if (lng == null) {
                        throw Util.unexpectedNull(
                            "lng", "lng",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in the order name, lat, lng, so the error reports the first of these that
        // is missing.
        return NbplPlace(
            name = name ?: throw Util.missingProperty("name", "name", reader
            ),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NbplPlace?) {
        if (value == null) {
            // Writing a nullable NbplPlace needs the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("lat")
        bigDecimalAdapter.toJson(writer, value.lat)
        writer.name("lng")
        bigDecimalAdapter.toJson(writer, value.lng)
        writer.endObject()
    }
}
