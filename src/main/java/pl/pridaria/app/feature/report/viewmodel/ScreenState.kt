/*
 * Pairs the current wizard step with its progress fraction for display.
 */
package pl.pridaria.app.feature.report.viewmodel

import pl.pridaria.app.feature.report.domain.ReportStep

data class ScreenState(val step: ReportStep, val progress: Float)
