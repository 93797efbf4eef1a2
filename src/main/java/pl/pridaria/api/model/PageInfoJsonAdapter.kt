/*
 * Reads and writes PageInfo as a JSON object with four required fields. fromJson accepts the keys
 * in any order and stores each in a nullable local as it appears. Once the object closes, it
 * builds PageInfo and throws if any field never arrived. toJson writes the same four names in a
 * fixed order. Both directions share the two delegate adapters taken from the Moshi instance at
 * construction.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class PageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PageInfo>() {
    /**
     * selectName returns the position of a matching key in this list, so branches 0 to 3 in
     * fromJson must keep this order.
     */
    private val options = Options.of("offset", "limit", "hasNextPage", "hasPreviousPage")

    /**
     * One adapter serves both offset and limit. The Moshi instance must be able to supply a
     * BigDecimal adapter, or construction fails.
     */
    private val bigDecimalAdapter = moshi.adapter<BigDecimal>(
        BigDecimal::class.java,
        emptySet(), "offset")

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(), "hasNextPage")

    /**
     * A key repeated in the input overwrites its earlier value. For
     * {"limit":20,"offset":0,"hasNextPage":true,"hasPreviousPage":false,"x":1}, the extra key is
     * skipped and the result is PageInfo(0, 20, true, false).
     */
    override fun fromJson(reader: JsonReader): PageInfo {
        var offset: BigDecimal? = null
        var limit: BigDecimal? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown key: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here, before the missing-field checks
                    // below ever run.
                    offset = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offset", "offset", reader)
                }
                1 -> {
                    limit = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "limit", "limit", reader)
                }
                2 -> {
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasNextPage", "hasNextPage", reader)
                }
                3 -> {
                    hasPreviousPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasPreviousPage", "hasPreviousPage", reader)
                }
            }
        }
        reader.endObject()
        // Fields are checked only after the whole object is consumed. The elvis checks run in
        // argument order, so with several keys absent the first one reported is offset, then
        // limit, and so on.
        return PageInfo(
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
            hasNextPage = hasNextPage
                ?: throw Util.missingProperty(
                    "hasNextPage", "hasNextPage", reader),
            hasPreviousPage = hasPreviousPage
                ?: throw Util.missingProperty("hasPreviousPage",
                    "hasPreviousPage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PageInfo?) {
        // A null value is refused here. The message points callers to nullSafe(), whose wrapper
        // handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offset")
        bigDecimalAdapter.toJson(writer, value.offset)
        writer.name("limit")
        bigDecimalAdapter.toJson(writer, value.limit)
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value.hasNextPage)
        writer.name("hasPreviousPage")
        booleanAdapter.toJson(writer, value.hasPreviousPage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PageInfo)"
}
