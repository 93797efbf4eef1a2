/*
 * Maps PaginatedUserTransactionHistoryEntry to and from a JSON object with required totalCount,
 * pageInfo and result keys. While reading, keys may come in any order; each value is parsed by a
 * delegate adapter and held in a nullable local until the object closes. The page is then built,
 * or an exception names the first absent field. Writing emits the three keys in a fixed order
 * through the same delegates, so reading and writing stay symmetric for known keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class PaginatedUserTransactionHistoryEntryJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaginatedUserTransactionHistoryEntry>() {
    private val options = Options.of("totalCount", "pageInfo", "result")

    /**
     * Used only for totalCount. The Moshi instance must supply a BigDecimal adapter, just as the
     * PageInfo adapter needs one for offset and limit.
     */
    private val bigDecimalAdapter = moshi.adapter<BigDecimal>(
        BigDecimal::class.java,
        emptySet(), "totalCount")

    private val pageInfoAdapter = moshi.adapter<PageInfo>(
        PageInfo::class.java,
        emptySet(), "pageInfo")

    // adapter for a list of UserTransactionHistoryEntry
    private val listOfUserTransactionHistoryEntryAdapter = moshi.adapter<List<UserTransactionHistoryEntry>>(
        Types.newParameterizedType(List::class.java, UserTransactionHistoryEntry::class.java),
        emptySet(), "result")

    /**
     * Nested parsing is delegated mid-stream. When the pageInfo key matches, the PageInfo adapter
     * consumes that whole sub-object, and the list adapter does the same for the result array,
     * before the loop reads the next key.
     */
    override fun fromJson(reader: JsonReader): PaginatedUserTransactionHistoryEntry {
        var totalCount: BigDecimal? = null
        var pageInfo: PageInfo? = null
        var result: List<UserTransactionHistoryEntry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than the three listed, such as an extra cursor field, fall to -1 and are
            // dropped, so they are lost on a round trip through toJson.
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown key: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalCount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalCount", "totalCount", reader)
                }
                1 -> {
                    pageInfo = pageInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pageInfo", "pageInfo", reader)
                }
                2 -> {
                    result = listOfUserTransactionHistoryEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result", "result", reader)
                }
            }
        }
        reader.endObject()
        // A missing totalCount is reported before a missing pageInfo or result, because the elvis
        // checks run in argument order.
        return PaginatedUserTransactionHistoryEntry(
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader),
            pageInfo = pageInfo ?: throw Util.missingProperty("pageInfo", "pageInfo", reader),
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaginatedUserTransactionHistoryEntry?) {
        // Null is refused instead of written. Wrapping the adapter with nullSafe() lets a null
        // value be written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCount")
        bigDecimalAdapter.toJson(writer, value.totalCount)
        writer.name("pageInfo")
        pageInfoAdapter.toJson(writer, value.pageInfo)
        writer.name("result")
        listOfUserTransactionHistoryEntryAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaginatedUserTransactionHistoryEntry)"
}
