/*
 * Renders the problem-type step of a report as a fixed heading over a list with one outlined
 * button per problem type. The view keeps no state. A tap passes that element of problemTypes
 * straight to onProblemType, and the caller decides what comes next. With an empty list only the
 * heading shows.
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
import pl.pridaria.app.feature.report.data.ProblemType
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500

/**
 * Lists the problem types by title as full-width buttons and hands the tapped one to onProblemType.
 */
@Composable
fun ProblemTypeView(
    problemTypes: List<ProblemType>,
    onProblemType: (ProblemType) -> Unit,
) {
    // 16 dp padding on every side frames both the heading and the list below it.
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = stringResource(id = R.string.problem_pickupItem),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // 24 dp separates the heading from the first button, while the buttons sit 16 dp apart.
        Spacer(modifier = Modifier.height(24.dp))
        // A lazy list composes only the buttons on screen, and a long list scrolls within the
        // space left under the heading.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // No key is given, so rows are identified by position; `it` is the problem type that
            // the button both shows and hands back.
            items(problemTypes) {
                OutlinedButton(
                    onClick = { onProblemType(it) },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    shape = RoundedCornerShape(24),
                    border = BorderStroke(1.dp, Dark100),
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = White500),
                ) {
                    // weight(1f) lets the title take the free width of the button's row content.
                    Text(
                        text = it.title,
                        modifier = Modifier.weight(1f),
                        color = Dark500,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fonts,
                        letterSpacing = 0.sp,
                    )
                }
            }
        }
    }
}
