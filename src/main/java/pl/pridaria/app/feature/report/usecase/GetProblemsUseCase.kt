/*
 * Fetches reportable problems for the given string from ReportRepository and passes the raw
 * response to ReportableProblemsResMapper.map, whose list of ProblemType becomes the result of
 * run.
 */
package pl.pridaria.app.feature.report.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.ReportRepository
import pl.pridaria.app.feature.report.data.ProblemType
import pl.pridaria.app.feature.report.domain.ReportableProblemsResMapper

class GetProblemsUseCase(
	private val reportRepository: ReportRepository,
	private val reportableProblemsResMapper: ReportableProblemsResMapper
) : BaseUseCase<String, List<ProblemType>>() {
	override suspend fun run(problemType: String): List<ProblemType> = reportableProblemsResMapper.map(
		reportRepository.getProblems(problemType)
	)
}
