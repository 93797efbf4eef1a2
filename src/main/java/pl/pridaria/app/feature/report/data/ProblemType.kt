/*
 * Groups a list of problems under one problem category and a title.
 */
package pl.pridaria.app.feature.report.data

import pl.pridaria.api.model.ProblemCategory

data class ProblemType(
    val category: ProblemCategory,
    val title: String,
    val problems: List<Problem>,
)
