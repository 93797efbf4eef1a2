package pl.pridaria.api.model

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Options
import moshi.Types
import moshiutil.Util
import java.math.BigDecimal

class PaginatedUserTransactionHistoryEntryJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaginatedUserTransactionHistoryEntry>() {
    /**
     * Branch numbers in fromJson follow this order, so names must not be reordered without
     * changing the when.
     */
    private val options = Options.of("totalCount", "pageInfo", "result")

    private val bigDecimalAdapter = moshi.adapter(
        BigDecimal::class.java,
        emptySet(), "totalCount")

    private val pageInfoAdapter = moshi.adapter(
        PageInfo::class.java,
        emptySet(), "pageInfo")

    // adapter for a list of UserTransactionHistoryEntry
    private val listOfUserTransactionHistoryEntryAdapter = moshi.adapter(
        Types.f(UserTransactionHistoryEntry::class.java),
        emptySet(), "result")

    override fun fromJson(reader: JsonReader): PaginatedUserTransactionHistoryEntry {
        var totalCount: BigDecimal? = null
        var pageInfo: PageInfo? = null
        var result: List<UserTransactionHistoryEntry>? = null
        reader.j()
        while (reader.hasNext()) {
            // Unknown keys are skipped and a duplicated key keeps its last value.
            when (reader.I(options)) {
                -1 -> {
                    // unknown key: skip its name and value
                    reader.N()
                    reader.u()
                }
                0 -> {
                    // An explicit null for totalCount fails here, before the end-of-object check.
                    totalCount = bigDecimalAdapter.fromJson(reader) ?: throw Util.l(
                        "totalCount", "totalCount", reader)
                }
                1 -> {
                    pageInfo = pageInfoAdapter.fromJson(reader) ?: throw Util.l(
                        "pageInfo", "pageInfo", reader)
                }
                2 -> {
                    // A null list fails; an empty array gives an empty result list.
                    result = listOfUserTransactionHistoryEntryAdapter.fromJson(reader) ?: throw Util.l(
                        "result", "result", reader)
                }
            }
        }
        // Any of the three fields that never appeared throws after the object closes, in
        // declaration order.
        reader.n()
        return PaginatedUserTransactionHistoryEntry(
            totalCount = totalCount ?: throw Util.f("totalCount", "totalCount", reader),
            pageInfo = pageInfo ?: throw Util.f("pageInfo", "pageInfo", reader),
            result = result ?: throw Util.f("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaginatedUserTransactionHistoryEntry?) {
        // Refuses null; wrap in nullSafe to allow writing a missing page.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.j()
        writer.D("totalCount")
        bigDecimalAdapter.toJson(writer, value.totalCount)
        writer.D("pageInfo")
        pageInfoAdapter.toJson(writer, value.pageInfo)
        writer.D("result")
        listOfUserTransactionHistoryEntryAdapter.toJson(writer, value.result)
        writer.v()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaginatedUserTransactionHistoryEntry)"
}
