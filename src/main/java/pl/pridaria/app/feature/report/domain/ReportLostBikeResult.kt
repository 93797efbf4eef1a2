/*
 * Outcome of a lost-bike report; unlike ReportBikeResult, it has no not-found case.
 */
package pl.pridaria.app.feature.report.domain

sealed class ReportLostBikeResult {
	object Success : ReportLostBikeResult()
	class Failure(val message: String?) : ReportLostBikeResult()
}
