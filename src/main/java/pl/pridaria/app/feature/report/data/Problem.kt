/*
 * A problem that can be reported, pairing its display name with its numeric id.
 */
package pl.pridaria.app.feature.report.data

data class Problem(
    val name: String,
    val id: Int,
)
