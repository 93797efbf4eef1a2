/*
 * Maps a lost-bike report response. Any success becomes Success, and every error, whatever its
 * code, becomes Failure with the error body's message, or null when there is no error body.
 */
package pl.pridaria.app.feature.report.domain

import pl.pridaria.api.model.NbplError
import pl.pridaria.app.common.domain.ResponseMapper

class ReportLostBikeDataMapper : ResponseMapper<Unit, ReportLostBikeResult>() {

	override fun mapResponse(body: Unit): ReportLostBikeResult {
		return ReportLostBikeResult.Success
	}

	override fun mapError(code: Int, error: NbplError?): ReportLostBikeResult {
		return ReportLostBikeResult.Failure(message = error?.message)
	}
}
