/*
 * States a report flow can be in. MessageStep, ProblemTypeStep and ProblemStep carry the data
 * their step shows, while NumberStep and SummaryStep carry none.
 */
package pl.pridaria.app.feature.report.domain

import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType

sealed class ReportStep {
	class MessageStep(val category: String) : ReportStep()
	object NumberStep : ReportStep()
	class ProblemTypeStep(val problemTypes: List<ProblemType>) : ReportStep()
	class ProblemStep(val problemName: String?, val problems: List<Problem>) : ReportStep()
	object SummaryStep : ReportStep()
}
