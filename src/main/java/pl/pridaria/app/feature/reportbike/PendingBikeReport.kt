/*
 * Groups an optional number, a problem list that defaults to empty, and an optional message.
 */
package pl.pridaria.app.feature.reportbike

import pl.pridaria.app.feature.report.data.Problem

internal data class PendingBikeReport(
    public val number: Int? = null,
    public val problems: List<Problem> = emptyList(),
    public val message: String? = null
) {}
