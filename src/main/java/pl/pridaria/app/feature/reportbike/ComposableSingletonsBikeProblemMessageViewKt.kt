/*
 * Holds three fixed composable lambdas. Each one draws a single report-bike widget inside a Column
 * with a white, rectangular background. Every argument is hard-coded, and every callback returns
 * Unit without acting, so rendering a lambda shows the widget without changing any state. The
 * lambdas share no state, so they can be invoked in any order.
 */
package pl.pridaria.app.feature.reportbike

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import pl.pridaria.api.model.ProblemCategory
import pl.pridaria.app.R
import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType
import pl.pridaria.app.theme.common.White500

public object ComposableSingletonsBikeProblemMessageViewKt {
    /**
     * Shows a selection item for a gears type that lists three numbered problems, with a separate
     * problem passed as the current choice; picking a problem does nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(modifier = Modifier.background(color = White500, shape = RectangleShape), content = {
                ProblemSelectionItem(ProblemType(ProblemCategory.GEARS, "Biegi", listOf<Problem>(Problem("problem 1", 1), Problem("problem 2", 2), Problem("problem 3", 3))), Problem("Gears not working", 2), { problem ->
                        Unit
                    })
            })
    }

    /**
     * The report button gets the gears icon and label, and both of its callbacks ignore their
     * input.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Column(modifier = Modifier.background(color = White500, shape = RectangleShape), content = {
                ReportButton(false, R.drawable.ic_report_gears, R.string.bikePart_gears, true, { point ->
                        Unit
                    }, {
                        Unit
                    })
            })
    }

    /**
     * Only the second of the seven flags is true, and each of the seven value callbacks discards
     * its argument.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Column(modifier = Modifier.background(color = White500, shape = RectangleShape), content = {
                BikePartView(false, true, false, false, false, false, false, { value ->
                        Unit
                    }, { value ->
                        Unit
                    }, { value ->
                        Unit
                    }, { value ->
                        Unit
                    }, { value ->
                        Unit
                    }, { value ->
                        Unit
                    }, { value ->
                        Unit
                    })
            })
    }
}
