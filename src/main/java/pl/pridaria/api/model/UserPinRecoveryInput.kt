/*
 * Holds the two required strings, mobile and brandUid, that its JSON adapter reads and writes.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPinRecoveryInput(@Json(name = "mobile") val mobile: String,
                                @Json(name = "brandUid") val brandUid: String)
