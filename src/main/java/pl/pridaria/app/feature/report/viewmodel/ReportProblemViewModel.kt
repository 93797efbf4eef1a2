/*
 * Drives a step-by-step problem report. init loads the problem types for the subject. Each submit
 * call then stores one answer in a new copy of PendingReport and calls nextStep. nextStep picks
 * the first unanswered step and publishes it with a progress fraction. goBack clears the latest
 * answer and asks nextStep again. Once every field is set, nextStep sends the report instead. init
 * must run before the submit and back calls, because subject is lateinit.
 */
package pl.pridaria.app.feature.report.viewmodel

import androidx.lifecycle.viewModelScope

import pl.pridaria.api.model.ProblemCategory
import pl.pridaria.api.model.ReportProblemInput
import pl.pridaria.app.R
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType
import pl.pridaria.app.feature.report.data.ReportSubject
import pl.pridaria.app.feature.report.domain.ReportBikeResult
import pl.pridaria.app.feature.report.domain.ReportStep
import pl.pridaria.app.feature.report.usecase.GetProblemsUseCase
import pl.pridaria.app.feature.report.usecase.SubmitReportUseCase
import pl.pridaria.app.feature.report.view.NumberInputType
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.textbar.TextBarHost

class ReportProblemViewModel(
    private val getProblemsUseCase: GetProblemsUseCase,
    private val submitReportUseCase: SubmitReportUseCase,
    private val navigator: Navigator,
    private val textBarHost: TextBarHost
) : PridariaViewModel(),
    BackButtonDispatcher by BackButtonDispatcher.Default() {

    private val _screenState: ViewDataSource<ScreenState> = ViewDataSource(viewModelScope)
    val screenState: ViewData<ScreenState> = _screenState.publish()

    private lateinit var subject: ReportSubject
    /**
     * Holds the answers collected so far. A null field means that step is still unanswered.
     */
    private var pendingReport = PendingReport()
    private var totalStepNum: Int = 1
    /**
     * Stays null until loading succeeds, so the type and problem steps depend on a successful
     * init.
     */
    private var problemTypes: List<ProblemType>? = null

    fun init(subject: ReportSubject) {
        this.subject = subject
        // A subject that needs a number always counts 5 steps, whatever requireProblemType says.
        totalStepNum = when {
            subject.requiresNumber -> 5
            subject.requireProblemType -> 4
            else -> 3
        }

        val category = when (subject) {
            is ReportSubject.Station -> ProblemCategory.STATION
            else -> ProblemCategory.OTHER
        }

        // The first step only appears after the types arrive. On failure, onProblemTypesLoaded
        // shows an error and leaves the screen.
        getProblemsUseCase(UseCaseScope.ViewModel(this), category.value) {
            onProblemTypesLoaded(it)
        }
    }

    private fun onProblemTypesLoaded(result: Result<List<ProblemType>>) {
        result
            .onSuccess {
                problemTypes = it
                nextStep()
            }
            .onFailure {
                textBarHost.showGenericError()
                navigator.goBack()
            }
    }

    private fun nextStep() {
        // The order of these branches sets the step order: number, type, problem, message. After
        // goBack clears a field, the same check brings that step back.
        val step = when {
            pendingReport.number == null && subject.requiresNumber -> {
                ReportStep.NumberStep
            }

            pendingReport.problemType == null && subject.requireProblemType -> {
                ReportStep.ProblemTypeStep(requireNotNull(problemTypes))
            }

            pendingReport.problem == null -> {
                // With no chosen type and only one available, that single type is used
                val problemType = if (pendingReport.problemType == null && problemTypes != null && problemTypes!!.size == 1) {
                    problemTypes!!.first()
                } else {
                    problemTypes?.first { it == pendingReport.problemType }
                }
                // The title is null when the type was picked automatically, because problemType
                // was never stored.
                ReportStep.ProblemStep(pendingReport.problemType?.title, requireNotNull(problemType?.problems))
            }

            pendingReport.message == null -> {
                // With a chosen type whose category name is non-empty, the text reads like "Brakes
                // - Noise" (title, then problem name). Otherwise it is only the problem name.
                val message = if(pendingReport.problemType!=null && pendingReport.problemType?.category!=null && pendingReport.problemType?.category?.name?.isNotEmpty() == true) {
                    "${pendingReport.problemType?.title ?: ""} - ${pendingReport.problem?.name ?: ""}"
                } else {
                    pendingReport.problem?.name ?: ""
                }
                ReportStep.MessageStep(message)
            }

            else -> {
                // Returning here skips the progress update, because submitReport sets the screen
                // state itself.
                submitReport()
                return
            }
        }

        // Each step has a fixed position from 1 to 5, and calculateStep maps it for this subject.
        // For example, NumberStep with 5 total steps gives progress 1/5 = 0.2.
        val currentStepNum = when (step) {
            ReportStep.NumberStep -> 1
            is ReportStep.ProblemTypeStep -> subject.calculateStep(2)
            is ReportStep.ProblemStep -> subject.calculateStep(3)
            is ReportStep.MessageStep -> subject.calculateStep(4)
            ReportStep.SummaryStep -> subject.calculateStep(5)
        }
        val progress = currentStepNum.toFloat() / totalStepNum.toFloat()
        _screenState.set(ScreenState(step, progress))
    }

    private fun submitReport() {
        // A missing problem is sent as id 0. The message is non-null here, because nextStep only
        // reaches submitReport after a message is set.
        val input = ReportProblemInput(
            listOf(pendingReport.problem?.id ?: 0),
            pendingReport.number,
            requireNotNull(pendingReport.message)
        )

        // Success shows the summary at full progress. NotFound gets its own message only for bike
        // input. Every other result shows the generic error.
        submitReportUseCase(UseCaseScope.ViewModel(this), input) { result ->
            result.onSuccess {
                if (it == ReportBikeResult.Success) {
                    _screenState.set(ScreenState(ReportStep.SummaryStep, 1f))
                } else if (subject.toNumberInputType() == NumberInputType.Bike && it is ReportBikeResult.NotFound) {
                    textBarHost.showError(R.string.problem_bike_not_found)
                } else {
                    textBarHost.showGenericError()
                }
            }
        }
    }

    fun submitNumber(number: String) {
        // Empty input shows a prompt suited to the subject and stays on the number step.
        if (number.isEmpty()) {
            val errorMessage = when (subject) {
                ReportSubject.Station -> {
                    R.string.Wpisz_numer_stacji
                }
                else -> R.string.addBikeNumber_title
            }
            textBarHost.showError(errorMessage)
        } else {
            when (subject) {
                ReportSubject.Station -> {
                    // Text that does not parse as an integer is stored as 0, so the step still
                    // moves forward.
                    pendingReport = pendingReport.copy(number = number.toIntOrNull() ?: 0)
                    nextStep()
                }

                else -> {
                    pendingReport = pendingReport.copy(number = number.toIntOrNull() ?: 0)
                    nextStep()
                }
            }
        }
    }

    fun submitProblemType(problemType: ProblemType) {
        pendingReport = pendingReport.copy(problemType = problemType)
        nextStep()
    }

    fun submitProblem(problem: Problem) {
        pendingReport = pendingReport.copy(problem = problem)
        nextStep()
    }

    fun submitMessage(message: String) {
        pendingReport = pendingReport.copy(message = message)
        nextStep()
    }

    /**
     * Clears answers in reverse order of entry, newest first. With nothing left to clear, it
     * leaves the screen.
     */
    fun goBack() {
        when {
            pendingReport.message != null -> {
                pendingReport = pendingReport.copy(message = null)
                nextStep()
            }

            pendingReport.problem != null -> {
                pendingReport = pendingReport.copy(problem = null)
                nextStep()
            }

            pendingReport.problemType != null -> {
                pendingReport = pendingReport.copy(problemType = null)
                nextStep()
            }

            pendingReport.number != null -> {
                pendingReport = pendingReport.copy(number = null)
                nextStep()
            }

            else -> navigator.goBack()
        }
    }

    fun goToMap() {
        // Clearing the back stack makes the map the new root.
        navigator.navigate(NavigationCommand.Map, clearBackStack = true)
    }
}
