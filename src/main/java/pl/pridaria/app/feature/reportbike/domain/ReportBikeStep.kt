package pl.pridaria.app.feature.reportbike.domain

/**
 * A closed set of steps, so when expressions over it need no else branch.
 */
sealed class ReportBikeStep {
    object NumberStep : ReportBikeStep()
    object ProblemMessageStep : ReportBikeStep()
    object SummaryStep : ReportBikeStep()
}
