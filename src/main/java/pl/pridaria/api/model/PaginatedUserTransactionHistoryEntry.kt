/*
 * Holds one page of UserTransactionHistoryEntry results, its PageInfo and a BigDecimal total
 * count, all required in JSON.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class PaginatedUserTransactionHistoryEntry(
    @Json(name = "totalCount")
    val totalCount: BigDecimal,
    @Json(name = "pageInfo")
    val pageInfo: PageInfo,
    @Json(name = "result")
    val result: List<UserTransactionHistoryEntry>
)
