/*
 * Turns the back action and three problem-category choices into Navigator calls. Station and other
 * problems share the ReportProblem destination and are told apart by the ReportSubject argument,
 * while bike problems go to their own selection screen.
 */
package pl.pridaria.app.feature.report.viewmodel

import pl.pridaria.app.feature.report.data.ReportSubject
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class ChooseProblemViewModel(
    private val navigator: Navigator,
) : PridariaViewModel() {

    fun goBack() = navigator.goBack()

    fun navigateToBikeProblem() = navigator.navigate(NavigationCommand.ReportBikeProblemSelect)

    fun navigateToOtherProblem() = navigator.navigate(NavigationCommand.ReportProblem, ReportSubject.Other)

    fun navigateToStationProblem() = navigator.navigate(NavigationCommand.ReportProblem, ReportSubject.Station)
}
