/*
 * A report with problem ids, a required number, and an optional message and photo Uri.
 */
package pl.pridaria.app.feature.report.data

import android.net.Uri

data class ReportWithPhoto(
    val problemIds: List<Int>,
    val number: Int,
    val message: String?,
    val image: Uri?,
)
