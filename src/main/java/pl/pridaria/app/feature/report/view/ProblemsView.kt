/*
 * Shows a screen for picking a problem: a fixed title, an optional description and a scrolling
 * list with one outlined button per Problem. ProblemsView lays these out and wraps each Item's
 * click so the tapped Problem is passed up through onProblem. Item only draws a button with the
 * problem's name.
 */
package pl.pridaria.app.feature.report.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500

@Composable
fun ProblemsView(
    description: String?,
    problems: List<Problem>,
    onProblem: (Problem) -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.problem_pickupProblem),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(24.dp))
        // When description is null, both the text and its 16 dp gap are skipped, so the list
        // starts right after the title's 24 dp spacer.
        description?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            items(problems) {
                // The lambda captures this row's Problem, so the caller learns which entry was
                // tapped rather than getting a bare click.
                Item(problem = it) {
                    onProblem(it)
                }
            }
        }
    }
}

@Composable
private fun Item(
    problem: Problem,
    onClick: () -> Unit
) {
    // The height is fixed at 56 dp, so on a wider button the 24 percent corner is taken from the
    // 56 dp side and comes to about 13 dp.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        // Corner radius given in percent of the button's size
        shape = RoundedCornerShape(24),
        border = BorderStroke(1.dp, Dark100),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = White500)
    ) {
        // weight(1f) gives the name all free width in the button's content row.
        Text(
            text = problem.name,
            modifier = Modifier.weight(1f),
            color = Dark500,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fonts,
            letterSpacing = 0.sp
        )
    }
}
