/*
 * Holds one page of UserInboxEntry results with an Int total count and its PageInfo, all required
 * when mapped to JSON.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedUserInboxEntry(
    @Json(name = "totalCount")
    val totalCount: Int,
    @Json(name = "pageInfo")
    val pageInfo: PageInfo,
    @Json(name = "result")
    val result: List<UserInboxEntry>
)
