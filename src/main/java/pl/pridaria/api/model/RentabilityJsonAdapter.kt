/*
 * Converts Rentability to and from a JSON object, passing each field to a Moshi adapter, with one
 * String adapter shared by stationName and bikeState. fromJson reads the keys in any order into
 * local nullables and throws as soon as a required field holds JSON null. After the object ends,
 * it throws for the first required field still missing, checking stationName, then bikeState, then
 * bikeType. Roaming may be null or absent. toJson writes all four keys in declaration order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RentabilityJsonAdapter(moshi: Moshi) : JsonAdapter<Rentability>() {

    private val options = JsonReader.Options.of("stationName", "bikeState", "bikeType", "roaming")
    /**
     * Shared by stationName and bikeState because both are plain String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "stationName")
    private val bikeTypeAdapter: JsonAdapter<BikeType> = moshi.adapter(BikeType::class.java, emptySet(), "bikeType")
    private val nullableRoamingAdapter: JsonAdapter<Roaming?> = moshi.adapter(Roaming::class.java, emptySet(), "roaming")

    override fun fromJson(reader: JsonReader): Rentability? {
        reader.beginObject()

        var stationName: String? = null;
        var bikeState: String? = null;
        var bikeType: BikeType? = null;
        var roaming: Roaming? = null;

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stationName = stringAdapter.fromJson(reader)
                    // A present key holding JSON null fails here with unexpectedNull, which
                    // differs from the missingProperty error raised for an absent key.
                    if (stationName == null) {
                        throw Util.unexpectedNull("stationName", "stationName", reader)
                    }
                }
                1 -> {
                    bikeState = stringAdapter.fromJson(reader)
                    if (bikeState == null) {
                        throw Util.unexpectedNull("bikeState", "bikeState", reader)
                    }
                }
                2 -> {
                    bikeType = bikeTypeAdapter.fromJson(reader)
                    if (bikeType == null) {
                        throw Util.unexpectedNull("bikeType", "bikeType", reader)
                    }
                }
                // There is no null check here: roaming is nullable, and both an absent key and an
                // explicit null leave it null.
                3 -> roaming = nullableRoamingAdapter.fromJson(reader);
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }

        reader.endObject()

        // These checks run after endObject, so the whole object is read first. When several fields
        // are missing, only the first in the order stationName, bikeState, bikeType is reported.
        if (stationName == null) {
            throw Util.missingProperty("stationName", "stationName", reader)
        }
        if (bikeState == null) {
            throw Util.missingProperty("bikeState", "bikeState", reader)
        }
        if (bikeType == null) {
            throw Util.missingProperty("bikeType", "bikeType", reader)
        }

        // The three required locals are smart-cast to non-null here. No property has a default, so
        // no mask or reflection is needed.
        return Rentability(stationName, bikeState, bikeType, roaming);
    }

    override fun toJson(writer: JsonWriter, value: Rentability?) {
        if (value == null) {
            // Null values are rejected; wrap the adapter with nullSafe to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stationName")
        stringAdapter.toJson(writer, value.stationName)
        writer.name("bikeState");
        stringAdapter.toJson(writer, value.bikeState)
        writer.name("bikeType");
        bikeTypeAdapter.toJson(writer, value.bikeType)
        writer.name("roaming");
        nullableRoamingAdapter.toJson(writer, value.roaming)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact length of the returned string.
        return buildString(33) { append("GeneratedJsonAdapter(Rentability)") }
    }
}
