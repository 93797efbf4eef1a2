/*
 * Immutable value pairing BigDecimal offset and limit with two page flags, bound to four JSON keys
 * through Moshi's generated adapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class PageInfo(
    @Json(name = "offset")
    val offset: BigDecimal,
    @Json(name = "limit")
    val limit: BigDecimal,
    @Json(name = "hasNextPage")
    val hasNextPage: Boolean,
    @Json(name = "hasPreviousPage")
    val hasPreviousPage: Boolean
)
