/*
 * Converts RentalsHistory to and from a JSON object whose single key, rentals, holds an array.
 * That array is handled by the list adapter Moshi resolves for List<RentalDetails>. Other keys are
 * skipped. A null rentals value fails immediately, and an absent one fails after the object
 * closes.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class RentalsHistoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RentalsHistory>() {

    private val options: JsonReader.Options = JsonReader.Options.of("rentals")

    private val listOfRentalDetailsAdapter: JsonAdapter<List<RentalDetails>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, 
            RentalDetails::class.java,
        ),
        emptySet(),
        "rentals",
    )

    override fun toJson(writer: JsonWriter, value_: RentalsHistory?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        writer.beginObject()
        writer.name("rentals")
        listOfRentalDetailsAdapter.toJson(writer, value_.rentals)
        writer.endObject()
    }

    /**
     * The capacity of 36 matches the length of the appended text.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(RentalsHistory)") }

    /**
     * An empty array is accepted and yields an empty list; only null or absence fails.
     */
    override fun fromJson(reader: JsonReader): RentalsHistory {
        var rentals: List<RentalDetails>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    rentals = listOfRentalDetailsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("rentals", "rentals", reader)
                }
            }
        }
        reader.endObject()
        return RentalsHistory(
            rentals = rentals ?: throw missingProperty("rentals", "rentals", reader),
        )
    }
}
