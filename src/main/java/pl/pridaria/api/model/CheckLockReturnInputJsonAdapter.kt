/*
 * Converts CheckLockReturnInput to and from a JSON object with the keys lat, lng and bikeType. lat
 * and lng go through whatever BigDecimal adapter the given Moshi supplies, and bikeType goes
 * through its BikeType adapter. fromJson fills nullable locals as it meets each key and builds the
 * result only after all three have been seen with non-null values.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class CheckLockReturnInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckLockReturnInput>() {
    /**
     * Index 0 is lat, 1 is lng and 2 is bikeType in the when below, and unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(LAT, LNG, BIKE_TYPE)

    /**
     * One BigDecimal adapter is shared by lat and lng, so both coordinates use the same number
     * format in and out.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), LAT)

    private val bikeTypeAdapter: JsonAdapter<BikeType> = moshi.adapter(BikeType::class.java, emptySet(), BIKE_TYPE)

    override fun toString(): String {
        return "GeneratedJsonAdapter(CheckLockReturnInput)"
    }

    override fun fromJson(reader: JsonReader): CheckLockReturnInput {
        var lat: BigDecimal? = null
        var lng: BigDecimal? = null
        var bikeType: BikeType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Extra keys are skipped with their values instead of failing the read.
                    reader.skipValue()
                }
                0 -> {
                    lat = this.bigDecimalAdapter.fromJson(reader)
                    // A JSON null coordinate fails at once; a duplicate key keeps the last value
                    // read.
                    if (lat == null) {
                        throw Util.unexpectedNull(LAT, LAT, reader)
                    }
                }
                1 -> {
                    lng = this.bigDecimalAdapter.fromJson(reader)
                    if (lng == null) {
                        throw Util.unexpectedNull(LNG, LNG, reader)
                    }
                }
                2 -> {
                    bikeType = this.bikeTypeAdapter.fromJson(reader)
                    if (bikeType == null) {
                        throw Util.unexpectedNull(BIKE_TYPE, BIKE_TYPE, reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are reported after endObject. For example, {"lat":1,"lng":2} fails on
        // bikeType.
        if (lat == null) {
            throw Util.missingProperty(LAT, LAT, reader)
        }
        if (lng == null) {
            throw Util.missingProperty(LNG, LNG, reader)
        }
        if (bikeType == null) {
            throw Util.missingProperty(BIKE_TYPE, BIKE_TYPE, reader)
        }
        return CheckLockReturnInput(lat, lng, bikeType)
    }

    private companion object {
        private val LAT: String = "lat"

        private val LNG: String = "lng"

        private val BIKE_TYPE: String = "bikeType"
    }

    override fun toJson(writer: JsonWriter, input: CheckLockReturnInput?) {
        if (input == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written in the order lat, lng, bikeType.
        writer.beginObject()
        writer.name(LAT)
        bigDecimalAdapter.toJson(writer, input.lat)
        writer.name(LNG)
        bigDecimalAdapter.toJson(writer, input.lng)
        writer.name(BIKE_TYPE)
        bikeTypeAdapter.toJson(writer, input.bikeType)
        writer.endObject()
    }
}
