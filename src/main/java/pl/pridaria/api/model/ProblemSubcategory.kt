/*
 * Holds a subcategory's integer uid and its name. ProblemSubcategoryJsonAdapter requires both in
 * JSON.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProblemSubcategory(
    @Json(name = "uid") val uid: Int,
    @Json(name = "name") val name: String,
)
