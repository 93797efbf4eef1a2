package pl.pridaria.api.model

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Options
import moshi.Types
import moshiutil.Util

class PaginatedUserInboxEntryJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaginatedUserInboxEntry>() {
    /**
     * Branch numbers in fromJson follow this order: 0 totalCount, 1 pageInfo, 2 result.
     */
    private val options = Options.of("totalCount", "pageInfo", "result")

    private val intAdapter = moshi.adapter(
        Int::class.java,
        emptySet(), "totalCount")

    private val pageInfoAdapter = moshi.adapter(
        PageInfo::class.java,
        emptySet(), "pageInfo")

    // adapter for a list of UserInboxEntry
    private val listOfUserInboxEntryAdapter = moshi.adapter(
        Types.f(UserInboxEntry::class.java),
        emptySet(), "result")

    override fun fromJson(reader: JsonReader): PaginatedUserInboxEntry {
        var totalCount: Int? = null
        var pageInfo: PageInfo? = null
        var result: List<UserInboxEntry>? = null
        reader.j()
        while (reader.hasNext()) {
            // Unlisted keys return -1 and are skipped; a repeated key overwrites the earlier
            // value.
            when (reader.I(options)) {
                -1 -> {
                    // unknown key: skip its name and value
                    reader.N()
                    reader.u()
                }
                0 -> {
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.l(
                        "totalCount", "totalCount", reader)
                }
                1 -> {
                    pageInfo = pageInfoAdapter.fromJson(reader) ?: throw Util.l(
                        "pageInfo", "pageInfo", reader)
                }
                2 -> {
                    // A null list is rejected, but an empty JSON array is accepted as an empty
                    // result.
                    result = listOfUserInboxEntryAdapter.fromJson(reader) ?: throw Util.l(
                        "result", "result", reader)
                }
            }
        }
        // The three required fields are checked only after the closing brace, so a partial object
        // still fails.
        reader.n()
        return PaginatedUserInboxEntry(
            totalCount = totalCount ?: throw Util.f("totalCount", "totalCount", reader),
            pageInfo = pageInfo ?: throw Util.f("pageInfo", "pageInfo", reader),
            result = result ?: throw Util.f("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaginatedUserInboxEntry?) {
        // Writing null is refused; wrap in nullSafe when the page may be absent.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.j()
        writer.D("totalCount")
        intAdapter.toJson(writer, value.totalCount)
        writer.D("pageInfo")
        pageInfoAdapter.toJson(writer, value.pageInfo)
        writer.D("result")
        listOfUserInboxEntryAdapter.toJson(writer, value.result)
        writer.v()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaginatedUserInboxEntry)"
}
