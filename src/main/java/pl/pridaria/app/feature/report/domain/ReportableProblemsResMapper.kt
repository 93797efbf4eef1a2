/*
 * Maps a reportable-problems response to a list of ProblemType by running each API problem through
 * ProblemMapper, keeping their order. Only the success path is overridden here.
 */
package pl.pridaria.app.feature.report.domain

import pl.pridaria.api.model.ReportableProblems
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.report.data.ProblemType

class ReportableProblemsResMapper(
	private val problemMapper: ProblemMapper
) : ResponseMapper<ReportableProblems, List<ProblemType>>() {

	override fun mapResponse(body: ReportableProblems): List<ProblemType> =
		body.problems.map { problemMapper.map(it) }
}
