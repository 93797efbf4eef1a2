/*
 * Holds a JSON object with a BigDecimal number, a name and a uid, all required and non-null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CheckLockReturnPlace(
    @Json(name = "number")
    val number: BigDecimal,

    @Json(name = "name")
    val name: String,

    @Json(name = "uid")
    val uid: String
)
