/*
 * Converts PaginatedUserInboxEntry to and from a JSON object with required totalCount, pageInfo
 * and result keys. fromJson takes the keys in any order and holds each in a nullable local until
 * the object ends. It hands the nested page object to the PageInfo adapter and the array to a
 * List<UserInboxEntry> adapter from the same Moshi instance. toJson writes the three keys back in
 * a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedUserInboxEntryJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaginatedUserInboxEntry>() {
    /**
     * The position of each name here matches the when branches in fromJson.
     */
    private val options = Options.of("totalCount", "pageInfo", "result")

    /**
     * totalCount is read as an Int here, whereas the transaction-history page reads it as
     * BigDecimal.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "totalCount")

    private val pageInfoAdapter = moshi.adapter<PageInfo>(
        PageInfo::class.java,
        emptySet(), "pageInfo")

    // adapter for a list of UserInboxEntry
    private val listOfUserInboxEntryAdapter = moshi.adapter<List<UserInboxEntry>>(
        Types.newParameterizedType(List::class.java, UserInboxEntry::class.java),
        emptySet(), "result")

    /**
     * An empty result array yields an empty list and is accepted. A null totalCount, pageInfo or
     * result throws at once, and a missing one throws only after endObject.
     */
    override fun fromJson(reader: JsonReader): PaginatedUserInboxEntry {
        var totalCount: Int? = null
        var pageInfo: PageInfo? = null
        var result: List<UserInboxEntry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown key: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalCount", "totalCount", reader)
                }
                1 -> {
                    // The PageInfo adapter consumes the whole nested object here before the loop
                    // moves on to the next key.
                    pageInfo = pageInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pageInfo", "pageInfo", reader)
                }
                2 -> {
                    result = listOfUserInboxEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result", "result", reader)
                }
            }
        }
        reader.endObject()
        // For {"result":[],"totalCount":0,"pageInfo":{…}}, all three locals are set whatever the
        // key order, so construction succeeds with an empty result list.
        return PaginatedUserInboxEntry(
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader),
            pageInfo = pageInfo ?: throw Util.missingProperty("pageInfo", "pageInfo", reader),
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaginatedUserInboxEntry?) {
        // A null value is refused here. Callers that need null output wrap the adapter with
        // nullSafe(), which writes the null itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCount")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("pageInfo")
        pageInfoAdapter.toJson(writer, value.pageInfo)
        writer.name("result")
        listOfUserInboxEntryAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaginatedUserInboxEntry)"
}
