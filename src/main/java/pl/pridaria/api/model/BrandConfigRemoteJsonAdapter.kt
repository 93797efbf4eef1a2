/*
 * Reads and writes BrandConfigRemote as a JSON object of five properties, and each name's position
 * in options is its branch number in fromJson. Only bokPhoneNumber is required. The other four are
 * nullable and declare no defaults, so an absent name and an explicit null both give null. The
 * primary constructor is therefore called directly, with no bitmask. toJson writes all five names
 * in options order.
 */
package pl.pridaria.api.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class BrandConfigRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<BrandConfigRemote>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("bokPhoneNumber", "bookingPrice", "maxBookedBikes", "minCredits", "ads")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bokPhoneNumber")

    /**
     * One adapter serves bookingPrice, maxBookedBikes and minCredits.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "bookingPrice")

    /**
     * List<Ad> is built as a parameterized type so that Moshi looks up the adapter for the Ad
     * elements.
     */
    private val nullableListOfAdAdapter: JsonAdapter<List<Ad>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Ad::class.java), emptySet(), "ads")

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(BrandConfigRemote)") }

    override fun fromJson(reader: JsonReader): BrandConfigRemote {
        reader.beginObject()

        var bokPhoneNumber: String? = null
        var bookingPrice: BigDecimal? = null
        var maxBookedBikes: BigDecimal? = null
        var minCredits: BigDecimal? = null
        var ads: List<Ad>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null throws unexpectedNull here; absence is caught at construction
                // with missingProperty.
                0 -> bokPhoneNumber =
                    this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bokPhoneNumber", "bokPhoneNumber", reader)
                // Nullable fields are assigned as they are read, with no null check.
                1 -> bookingPrice = this.nullableBigDecimalAdapter.fromJson(reader)
                2 -> maxBookedBikes = this.nullableBigDecimalAdapter.fromJson(reader)
                3 -> minCredits = this.nullableBigDecimalAdapter.fromJson(reader)
                4 -> ads = this.nullableListOfAdAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return BrandConfigRemote(
            bokPhoneNumber ?: throw Util.missingProperty("bokPhoneNumber", "bokPhoneNumber", reader),
            bookingPrice,
            maxBookedBikes,
            minCredits,
            ads
        )
    }

    override fun toJson(writer: JsonWriter, remote: BrandConfigRemote?) {
        remote
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Nullable properties are passed to the writer even when null, so whether their names
        // appear depends on the writer's null handling.
        writer.beginObject()
        writer.name("bokPhoneNumber"); this.stringAdapter.toJson(writer, remote.bokPhoneNumber)
        writer.name("bookingPrice"); this.nullableBigDecimalAdapter.toJson(writer, remote.bookingPrice)
        writer.name("maxBookedBikes"); this.nullableBigDecimalAdapter.toJson(writer, remote.maxBookedBikes)
        writer.name("minCredits"); this.nullableBigDecimalAdapter.toJson(writer, remote.minCredits)
        writer.name("ads"); this.nullableListOfAdAdapter.toJson(writer, remote.ads)
        writer.endObject()
    }
}
