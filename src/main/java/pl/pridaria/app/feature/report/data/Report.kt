/*
 * A report with an optional number, the chosen problem ids and a required message.
 */
package pl.pridaria.app.feature.report.data

data class Report(
    val number: Int?,
    val problemIds: List<Int>,
    val message: String,
)
