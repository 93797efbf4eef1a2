/*
 * Shows a full-screen confirmation with a decorative tick, a bold centred title and an optional
 * message stacked in the middle, plus a button pinned to the bottom that calls onFinish. Callers
 * pass only string resource ids, and the text is looked up when the view is composed. Two previews
 * render the screen inside the app theme.
 */
package pl.pridaria.app.feature.report.view

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.SecondaryButton
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * A null messageRes hides both the message and the gap above it. The button label defaults to
 * R.string.Zamknij_to_okno.
 */
@Composable
fun SummaryView(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int? = null,
    @StringRes buttonTextRes: Int = R.string.Zamknij_to_okno,
    onFinish: () -> Unit,
) {
    // Using a Box lets the column be centred and the button be anchored to the bottom
    // independently. The 16dp padding applies to both, so the button sits 16dp above the bottom
    // edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(White500)
            .padding(16.dp),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The tick has an empty content description, so it adds no spoken text of its own.
            Image(
                painter = painterResource(id = R.drawable.report_problem_confirmation_tick),
                contentDescription = "",
                modifier = Modifier.setInvisibleToUser(),
            )
            // The title's line height of 36sp is 1.5 times its 24sp font. The message keeps the
            // same ratio with 24sp over 16sp.
            Text(
                text = stringResource(id = titleRes),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 36.sp,
            )
            // The spacer lives inside the let block, so no empty gap is left under the title when
            // there is no message.
            messageRes?.let {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(id = it),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
            }
        }
        SecondaryButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            text = stringResource(id = buttonTextRes),
            onClick = { onFinish() },
        )
    }
}

@Preview
@Composable
fun SummaryViewPreview() {
    PridariaTheme {
        // This preview passes messageRes = null explicitly. The next preview leaves it at the
        // default, which is also null, so both render the title only.
        SummaryView(titleRes = R.string.problem_report_success, messageRes = null, onFinish = {})
    }
}

@Preview
@Composable
fun SummaryViewPreviewWithNullText() {
    PridariaTheme {
        SummaryView(titleRes = R.string.problem_report_success, onFinish = {})
    }
}
