/*
 * Shows the problem-report message step: a title, a bordered multi-line text field and a report
 * button pinned to the bottom. The text is kept in local Compose state, starts as the category and
 * goes out only through onMessage when the button is pressed; a preview renders it with a sample
 * category.
 */
package pl.pridaria.app.feature.report.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.ui.components.PrimaryButton

/**
 * The message step: a text field prefilled with category, handed to onMessage when the report
 * button is pressed.
 */
@Composable
fun ProblemMessageView(
    category: String,
    onMessage: (String) -> Unit,
) {
    // Keyed on category, so a new category resets the text to it, while edits survive
    // recomposition otherwise.
    var message by remember(category) { mutableStateOf(category) }
    val focusManager = LocalFocusManager.current
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = stringResource(id = R.string.problem_describeProblem),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Done on the keyboard only clears focus, which closes the keyboard; it does not send the
        // report.
        BasicTextField(
            value = message,
            onValueChange = { message = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(144.dp)
                .border(BorderStroke(1.dp, Dark100), RoundedCornerShape(16.dp))
                .padding(12.dp),
            textStyle = TextStyle(fontSize = 16.sp),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        )
        // Takes all leftover height, pushing the button down to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Sends the current text as it is, even if unchanged from the category or left empty.
        PrimaryButton(
            text = stringResource(id = R.string.problem_reportProblem),
            modifier = Modifier.navigationBarsPadding(),
            onClick = { onMessage(message) },
        )
    }
}

/**
 * Preview with a sample category; the message callback does nothing.
 */
@Preview
@Composable
fun ProblemMessageViewPreview() {
    PridariaTheme {
        ProblemMessageView(category = "Terminal does not work", onMessage = {})
    }
}
