/*
 * Turns a bike report response into a ReportBikeResult, ignoring the contents of a successful
 * body.
 */
package pl.pridaria.app.feature.report.domain

import java.net.HttpURLConnection

import pl.pridaria.api.model.NbplError
import pl.pridaria.app.common.domain.ResponseMapper

class ReportBikeDataMapper : ResponseMapper<Any, ReportBikeResult>() {
	override fun mapResponse(body: Any): ReportBikeResult = ReportBikeResult.Success

	/**
	 * Reads the status inside the error body rather than the code argument. A null error or any
	 * other status gives a Failure holding the error's message, which may be null.
	 */
	override fun mapError(code: Int, error: NbplError?): ReportBikeResult = if (error?.httpStatus == HttpURLConnection.HTTP_NOT_FOUND) {
		ReportBikeResult.NotFound
	} else {
		ReportBikeResult.Failure(message = error?.message)
	}
}
