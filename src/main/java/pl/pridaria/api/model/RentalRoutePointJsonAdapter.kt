/*
 * Converts RentalRoutePoint to and from a JSON object with the keys ts, lat and lng, all three
 * handled by one shared BigDecimal adapter. fromJson matches keys through the options table and
 * skips any others. It fails at once on an explicit null, or after the object closes on a missing
 * key. toJson always writes the three keys in the same order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.math.BigDecimal

internal class RentalRoutePointJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RentalRoutePoint>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "ts",
        "lat",
        "lng",
    )

    /**
     * The single adapter serves ts, lat and lng; the name "ts" only labels lookup errors.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "ts",
    )

    override fun toJson(writer: JsonWriter, value_: RentalRoutePoint?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        writer.beginObject()
        writer.name("ts")
        bigDecimalAdapter.toJson(writer, value_.ts)
        writer.name("lat")
        bigDecimalAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        bigDecimalAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }

    /**
     * The capacity of 38 matches the length of the appended text.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(RentalRoutePoint)") }

    /**
     * All three keys are required, so no mask or defaults constructor is involved and the plain
     * constructor is always called. If a key appears twice, its last value wins.
     */
    override fun fromJson(reader: JsonReader): RentalRoutePoint {
        var ts: BigDecimal? = null
        var lat: BigDecimal? = null
        var lng: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    ts = bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull("ts", "ts", reader)
                }

                1 -> {
                    lat = bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull("lat", "lat", reader)
                }

                2 -> {
                    lng = bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull("lng", "lng", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so when several are absent, ts is reported
        // first, then lat, then lng.
        return RentalRoutePoint(
            ts = ts ?: throw missingProperty("ts", "ts", reader),
            lat = lat ?: throw missingProperty("lat", "lat", reader),
            lng = lng ?: throw missingProperty("lng", "lng", reader),
        )
    }
}
