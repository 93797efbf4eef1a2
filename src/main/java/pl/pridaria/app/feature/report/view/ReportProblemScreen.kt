/*
 * Drives the report flow from the view model's state. It starts the view model for the subject,
 * then shows whichever step the state holds. Each step's view hands its answer back through the
 * matching submit call, and the view model moves the state on. System back is routed through the
 * view model as well. Once the step is the summary, a success view replaces the app bar, progress
 * bar and step content.
 */
package pl.pridaria.app.feature.report.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.report.data.ReportSubject
import pl.pridaria.app.feature.report.domain.ReportStep
import pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel
import pl.pridaria.app.ui.components.AnimatedProgress
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.BackButtonHandler

/**
 * A station or other problem, step by step: number (when the subject needs one), problem type,
 * problem, message, then the summary. Nothing shows until the problem types have loaded.
 */
@Composable
fun ReportProblemScreen(subject: ReportSubject) {
    val viewModel: ReportProblemViewModel = hiltViewModel()
    val screenState by viewModel.screenState.observeAsState()
    // Keyed on subject, so init runs again only when a different subject is passed, not on every
    // recomposition.
    LaunchedEffect(subject) {
        viewModel.init(subject)
    }
    // Registered before the early returns below, so back is handled even while no state has
    // arrived yet.
    BackButtonHandler(viewModel) {
        // The report is sent once the summary shows, so back leaves for the map from there.
        if (screenState?.step == ReportStep.SummaryStep) viewModel.goToMap() else viewModel.goBack()
    }
    // Until the first state arrives the screen draws nothing.
    val state = screenState ?: return
    // Finishing the summary goes to the map rather than back a step, matching the system back on
    // this step.
    if (state.step == ReportStep.SummaryStep) {
        SummaryView(titleRes = R.string.problem_report_success, onFinish = { viewModel.goToMap() })
        return
    }
    Column(modifier = Modifier.statusBarsPadding()) {
        // The title depends only on the subject: station, or any other case. The arrow always
        // calls goBack.
        AppBar(
            title = stringResource(
                id = if (subject == ReportSubject.Station) R.string.problem_station else R.string.problem_otherCase
            ),
            onBack = { viewModel.goBack() },
        )
        AnimatedProgress(progress = state.progress)
        when (val step = state.step) {
            // requireNotNull throws if this step is reached for a subject whose toNumberInputType
            // is null. The view model must therefore produce NumberStep only for subjects that
            // have a number type.
            ReportStep.NumberStep -> NumberInputView(
                type = requireNotNull(subject.toNumberInputType()),
                onNumber = { viewModel.submitNumber(it) },
            )
            is ReportStep.ProblemTypeStep -> ProblemTypeView(
                problemTypes = step.problemTypes,
                onProblemType = { viewModel.submitProblemType(it) },
            )
            is ReportStep.ProblemStep -> ProblemsView(
                description = step.problemName,
                problems = step.problems,
                onProblem = { viewModel.submitProblem(it) },
            )
            is ReportStep.MessageStep -> ProblemMessageView(
                category = step.category,
                onMessage = { viewModel.submitMessage(it) },
            )
            // The summary was already handled by the early return above, so nothing is drawn here.
            ReportStep.SummaryStep -> Unit
        }
    }
}
