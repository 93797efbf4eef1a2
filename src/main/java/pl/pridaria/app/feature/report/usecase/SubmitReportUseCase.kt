/*
 * Submits a problem report by passing the input unchanged to the repository and converting its
 * answer with the mapper, with no file or multipart handling.
 */
package pl.pridaria.app.feature.report.usecase

import pl.pridaria.api.model.ReportProblemInput
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.ReportRepository
import pl.pridaria.app.feature.report.domain.ReportBikeDataMapper
import pl.pridaria.app.feature.report.domain.ReportBikeResult

class SubmitReportUseCase(
    private val reportRepository: ReportRepository,
    private val reportBikeDataMapper: ReportBikeDataMapper,
) : BaseUseCase<ReportProblemInput, ReportBikeResult>() {

    override suspend fun run(item: ReportProblemInput): ReportBikeResult = reportBikeDataMapper
        .map(reportRepository.reportProblem(item))
}
