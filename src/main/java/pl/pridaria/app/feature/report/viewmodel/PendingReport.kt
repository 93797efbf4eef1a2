/*
 * Holds the fields of a report. All of them are nullable and default to null, so an instance can
 * exist before any value is known.
 */
package pl.pridaria.app.feature.report.viewmodel

import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType

internal data class PendingReport(
    val number: Int? = null,
    val problemType: ProblemType? = null,
    val problem: Problem? = null,
    val message: String? = null,
)
