package pl.pridaria.api.model

import cf.Json
import cf.JsonClass

@JsonClass(generateAdapter = true)
data class ProblemSubcategory(
    @Json(name = "uid") val uid: Int,
    @Json(name = "name") val name: String,
)
