/*
 * Reads and writes BikeAttributes as a JSON object with the keys "number" and "attributes", both
 * required. The constructor asks Moshi once for a BigDecimal adapter and a
 * list-of-BikeTypeAttribute adapter, and fromJson and toJson hand each value to them. fromJson
 * gathers values in locals while scanning keys in any order, and builds the object only after the
 * whole JSON object is consumed.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.math.BigDecimal

internal class BikeAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BikeAttributes>() {
    /**
     * selectName returns a matched key's index in this list, so its order must match the branches
     * 0 and 1 in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "number",
            "attributes",
        )

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(
            BigDecimal::class.java,
            emptySet(),
            "number",
        )

    private val listOfBikeTypeAttributeAdapter: JsonAdapter<List<BikeTypeAttribute>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BikeTypeAttribute::class.java,
            ),
            emptySet(),
            "attributes",
        )

    override fun toString(): String = "GeneratedJsonAdapter(BikeAttributes)"

    override fun fromJson(reader: JsonReader): BikeAttributes {
        // Null here means the key has not been seen yet; a repeated key overwrites the earlier
        // value.
        var number: BigDecimal? = null
        var attributes: List<BikeTypeAttribute>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once, not at the end.
                0 ->
                    number =
                        bigDecimalAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "number",
                            "number",
                            reader,
                        )

                1 ->
                    attributes =
                        listOfBikeTypeAttributeAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "attributes",
                            "attributes",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue the whole
                    // value, nested arrays or objects included, so the loop stays aligned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input are only detected here, after endObject, and reported through
        // missingProperty.
        return BikeAttributes(
            number = number ?: throw missingProperty(
                "number",
                "number",
                reader,
            ),
            attributes = attributes ?: throw missingProperty(
                "attributes",
                "attributes",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        attributes: BikeAttributes?,
    ) {
        if (attributes == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("number")
        bigDecimalAdapter.toJson(
            writer,
            attributes.number,
        )
        writer.name("attributes")
        listOfBikeTypeAttributeAdapter.toJson(
            writer,
            attributes.attributes,
        )
        writer.endObject()
    }
}
