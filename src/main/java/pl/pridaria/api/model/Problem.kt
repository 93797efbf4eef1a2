/*
 * Pairs one problem category with its subcategories. ProblemJsonAdapter converts it to and from
 * JSON and requires both fields.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Problem(
    @Json(name = "category") val category: ProblemCategory,
    @Json(name = "subcategories") val subcategories: List<ProblemSubcategory>,
)
