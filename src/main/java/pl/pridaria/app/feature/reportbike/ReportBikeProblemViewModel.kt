/*
 * Runs a bike problem report as a series of steps. At creation it loads the bike problem types. It
 * then collects a bike number, the chosen problems, a message and an optional photo into a
 * PendingBikeReport that is replaced by copy after each input. nextStep works out the screen step
 * and progress from which fields are set, and once both number and message are present it submits
 * instead. The submit result either moves the flow to the summary step or shows an error through
 * the text bar.
 */
package pl.pridaria.app.feature.reportbike

import android.net.Uri

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import pl.pridaria.api.model.ProblemCategory
import pl.pridaria.api.model.ReportProblemInput
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType
import pl.pridaria.app.feature.report.data.ReportWithPhoto
import pl.pridaria.app.feature.report.domain.ReportBikeResult
import pl.pridaria.app.feature.report.usecase.GetProblemsUseCase
import pl.pridaria.app.feature.report.usecase.SubmitReportUseCase
import pl.pridaria.app.feature.report.usecase.SubmitReportWithPhotoUseCase
import pl.pridaria.app.feature.reportbike.domain.ReportBikeScreenState
import pl.pridaria.app.feature.reportbike.domain.ReportBikeStep
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.textbar.TextBarHost

class ReportBikeProblemViewModel constructor(
    getProblemsUseCase: GetProblemsUseCase,
    private val submitReportUseCase: SubmitReportUseCase,
    private val submitReportWithPhotoUseCase: SubmitReportWithPhotoUseCase,
    private val navigator: Navigator,
    private val textBarHost: TextBarHost,
    private val appConfig: AppConfig
) : PridariaViewModel(), BackButtonDispatcher by BackButtonDispatcher.Default() {

    /**
     * Starts at NumberStep with progress 1/3. When the problem load succeeds, nextStep recomputes
     * the progress with totalStepNum, giving 0.5.
     */
    private val _screenState = MutableStateFlow(ReportBikeScreenState(ReportBikeStep.NumberStep, 1f / 3))
    val screenState = _screenState.asStateFlow()

    private val _image = ViewDataSource<Uri>(viewModelScope)
    val image: ViewData<Uri> = _image.publish()

    /**
     * Replaced by copy on every input, never mutated in place. nextStep reads it to choose the
     * step.
     */
    private var pendingBikeReport = PendingBikeReport()
    /**
     * Progress denominator: step index 1 gives 0.5 and index 2 gives 1.0.
     */
    private var totalStepNum = 2

    private val _problemTypes: MutableStateFlow<List<ProblemType>> = MutableStateFlow(listOf())
    val problemTypes = _problemTypes.asStateFlow()

    init {
        // On success the problem types are stored and the first step is computed. On failure an
        // error is shown and the screen is left.
        getProblemsUseCase(UseCaseScope.ViewModel(this), ProblemCategory.BIKE.value, callback = { result ->
            if (result.isSuccess) {
                _problemTypes.update { result.getOrThrow() }
                nextStep()
            } else {
                textBarHost.showGenericError()
                navigator.goBack()
            }
        })
    }

    /**
     * With no number the step is NumberStep. With a number and a message the report is submitted
     * and the state is left unchanged. With a number only the step is ProblemMessageStep.
     */
    private fun nextStep() {
        when (pendingBikeReport.number) {
            null -> ReportBikeStep.NumberStep
            else -> {
                if (pendingBikeReport.message != null) {
                    submitReport()
                    return
                }
                ReportBikeStep.ProblemMessageStep
            }
        }.let { step ->
            val x = when (step) {
                // Example: ProblemMessageStep maps to 2, so progress is 2/2 = 1.0.
                ReportBikeStep.NumberStep -> 1
                is ReportBikeStep.ProblemMessageStep -> 2
                is ReportBikeStep.SummaryStep -> 2
            }
            _screenState.update {
                // Adding 0f makes the division floating point, so 1/2 gives 0.5 rather than 0.
                ReportBikeScreenState(step, (x + 0f) / totalStepNum)
            }
        }
    }

    private fun submitReport() {
        // With no problems chosen the report is not sent and the step stays where it is.
        if (pendingBikeReport.problems.isEmpty()) {
            textBarHost.showError(R.string.problem_bike_choose_problem)
            return
        }
        // A failed Result shows a generic error; a successful one is handled by its outcome.
        val handler: (Result<ReportBikeResult>) -> Unit = { result ->
            result.onFailure { textBarHost.showGenericError() }
            result.getOrNull()?.let { reportBikeResult ->
                when (reportBikeResult) {
                    // Full progress marks the flow as finished.
                    ReportBikeResult.Success -> {
                        _screenState.update { state ->
                            ReportBikeScreenState(ReportBikeStep.SummaryStep, 1f)
                        }
                    }
                    is ReportBikeResult.NotFound -> {
                        textBarHost.showError(R.string.problem_bike_not_found)
                    }
                    else -> {
                        textBarHost.showGenericError()
                    }
                }
            }
        }

        // The check returns true, so reports go through the photo use case.
        if (showReportingBikeWithPhoto()) {
            // A missing number is sent as 0, and the image is whatever the image source currently
            // holds.
            submitReportWithPhotoUseCase(UseCaseScope.ViewModel(this), ReportWithPhoto(
                problemIds = pendingBikeReport.problems.map { it.id },
                number = pendingBikeReport.number ?: 0,
                message = pendingBikeReport.message,
                image = image.value
            ), callback = handler)
        } else {
            // requireNotNull holds here because nextStep only calls submitReport once message is
            // set.
            submitReportUseCase(UseCaseScope.ViewModel(this), ReportProblemInput(
                problemIds = pendingBikeReport.problems.map { it.id },
                number = pendingBikeReport.number,
                message = requireNotNull(pendingBikeReport.message)
            ), callback = handler)
        }
    }

    fun showReportingBikeWithPhoto() = true

    /**
     * Clearing the message makes nextStep fall back to ProblemMessageStep. With no message set,
     * the screen is left.
     */
    fun goBack() {
        if (pendingBikeReport.message != null) {
            this.pendingBikeReport = pendingBikeReport.copy(message = null)
            nextStep()
        } else if (pendingBikeReport.number != null) {
            navigator.goBack()
        } else {
            navigator.goBack()
        }
    }


    /**
     * Empty or non-numeric input is ignored without any error, unlike submitNumber.
     */
    fun initBikeNumber(bikeNumber: String) {
        if (bikeNumber.isEmpty()) {
            return
        }

        bikeNumber.toIntOrNull()?.let {
            pendingBikeReport = pendingBikeReport.copy(number = it)
            nextStep()
        }
    }

    /**
     * Stores the problems without changing the step. They must be set before the message is
     * submitted, or the submission is refused.
     */
    fun setProblems(problems: List<Problem>) {
        pendingBikeReport = pendingBikeReport.copy(problems = problems)
    }

    /**
     * When a number is already set, this triggers submission.
     */
    fun submitMessage(message: String) {
        pendingBikeReport = pendingBikeReport.copy(message = message)
        nextStep()
    }

    /**
     * Empty input shows an error. Non-numeric text is stored as 0, so "12a" becomes 0.
     */
    fun submitNumber(number: String) {
        if (number.isEmpty()) {
            textBarHost.showError(R.string.addBikeNumber_title)
            return
        }
        pendingBikeReport = pendingBikeReport.copy(number = number.toIntOrNull() ?: 0)
        nextStep()
    }

    fun goToMap() {
        // The back stack is cleared, so back does not return into the report flow.
        navigator.navigate(NavigationCommand.Map, clearBackStack = true)
    }

    fun setCameraSuccess(uri: Uri) {
        _image.set(uri)
    }

    /**
     * Writes the same image source as setCameraSuccess, but also accepts null.
     */
    fun setImage(uri: Uri?) {
        _image.set(uri)
    }
}
