/*
 * Builds dropdown content for a problem type. invoke emits one menu item per problem, labelled
 * with the problem's name at 14sp. Clicking an item sets the shared expanded state to false and
 * then passes that problem to the selection callback. The expanded state comes from the caller;
 * this class only writes it and never reads it.
 */
package pl.pridaria.app.feature.reportbike

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp
import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType

// Dropdown menu content listing one item per problem of the given type
internal class ProblemSelectionItemLambda(
    private val problemType: ProblemType,
    private val onProblemSelected: (Problem) -> Unit,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    fun invoke(columnScope: ColumnScope) {
        // An empty problem list emits no items.
        this.problemType.problems.forEach { problem ->
            DropdownMenuItem(onClick = { onProblemClick(onProblemSelected, problem, expanded) }, content = {
                    Text(problem.name, fontSize = 14.sp)
                })
        }
    }

    companion object {
        // Closes the menu before reporting the chosen problem
        private fun onProblemClick(
            onProblemSelected: (Problem) -> Unit,
            problem: Problem,
            expanded: MutableState<Boolean>
        ) {
            expanded.value = false
            onProblemSelected.invoke(problem)
        }
    }
}
