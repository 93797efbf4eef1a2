package pl.pridaria.api.model

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Options
import moshiutil.Util
import java.math.BigDecimal

class PageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PageInfo>() {
    /**
     * The index of each name here is the branch number matched in fromJson, so reordering this
     * list breaks the when branches.
     */
    private val options = Options.of("offset", "limit", "hasNextPage", "hasPreviousPage")

    /**
     * One BigDecimal adapter serves both offset and limit; the name argument only labels errors.
     */
    private val bigDecimalAdapter = moshi.adapter(
        BigDecimal::class.java,
        emptySet(), "offset")

    private val booleanAdapter = moshi.adapter(
        Boolean::class.java,
        emptySet(), "hasNextPage")

    override fun fromJson(reader: JsonReader): PageInfo {
        var offset: BigDecimal? = null
        var limit: BigDecimal? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        reader.j()
        while (reader.hasNext()) {
            // A key listed twice is read twice and the later value wins.
            when (reader.I(options)) {
                -1 -> {
                    // unknown key: skip its name and value
                    reader.N()
                    reader.u()
                }
                0 -> {
                    // An explicit JSON null is rejected here at once rather than left for the
                    // missing-field check.
                    offset = bigDecimalAdapter.fromJson(reader) ?: throw Util.l(
                        "offset", "offset", reader)
                }
                1 -> {
                    limit = bigDecimalAdapter.fromJson(reader) ?: throw Util.l(
                        "limit", "limit", reader)
                }
                2 -> {
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.l(
                        "hasNextPage", "hasNextPage", reader)
                }
                3 -> {
                    hasPreviousPage = booleanAdapter.fromJson(reader) ?: throw Util.l(
                        "hasPreviousPage", "hasPreviousPage", reader)
                }
            }
        }
        // Missing fields are only detected after the whole object is consumed, so the error names
        // the first absent field in declaration order.
        reader.n()
        return PageInfo(
            offset = offset ?: throw Util.f("offset", "offset", reader),
            limit = limit ?: throw Util.f("limit", "limit", reader),
            hasNextPage = hasNextPage
                ?: throw Util.f(
                    "hasNextPage", "hasNextPage", reader),
            hasPreviousPage = hasPreviousPage
                ?: throw Util.f("hasPreviousPage",
                    "hasPreviousPage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PageInfo?) {
        if (value == null) {
            // Null is refused here; nullable callers must wrap this adapter in nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.j()
        writer.D("offset")
        bigDecimalAdapter.toJson(writer, value.offset)
        writer.D("limit")
        bigDecimalAdapter.toJson(writer, value.limit)
        writer.D("hasNextPage")
        booleanAdapter.toJson(writer, value.hasNextPage)
        writer.D("hasPreviousPage")
        booleanAdapter.toJson(writer, value.hasPreviousPage)
        writer.v()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PageInfo)"
}
