/*
 * Pairs the current report step with a progress fraction from 0 to 1.
 */
package pl.pridaria.app.feature.reportbike.domain

data class ReportBikeScreenState(
    val step: ReportBikeStep,
    val progress: Float
)
