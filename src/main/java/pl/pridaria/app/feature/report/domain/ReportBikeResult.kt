/*
 * Possible outcomes of a bike report: success, failure with an optional message, or not found.
 */
package pl.pridaria.app.feature.report.domain

sealed class ReportBikeResult {
	object Success : ReportBikeResult()
	class Failure(val message: String?) : ReportBikeResult()
	object NotFound : ReportBikeResult()
}
