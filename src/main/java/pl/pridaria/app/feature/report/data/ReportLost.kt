/*
 * Data for a lost report. Only the address is required; the number, message, image and location
 * may each be null.
 */
package pl.pridaria.app.feature.report.data

import android.net.Uri

import java.math.BigDecimal

import pl.pridaria.app.domain.map.LocationPoint

data class ReportLost(
    val number: BigDecimal?,
    val address: String,
    val message: String?,
    val image: Uri?,
    val locationPoint: LocationPoint?,
)
