/*
 * Shows a form for typing a bike or station number and hands the typed text to the caller.
 * NumberInputView picks its title and label from the given NumberInputType and keeps the entered
 * text in local Compose state. It calls onNumber with that text only when the report button is
 * pressed.
 */
package pl.pridaria.app.feature.report.view

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.PrimaryButton
import androidx.compose.ui.text.font.FontWeight

@Composable
fun NumberInputView(
    type: NumberInputType,
    onNumber: (String) -> Unit,
) {
    // Starts empty and is held with remember only, so it survives recomposition but not a
    // configuration change. It holds whatever the field reports, because KeyboardType.Number only
    // chooses the on-screen keyboard, so onNumber can receive an empty string.
    var number by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // Both when expressions are used as values and must stay exhaustive, so a new NumberInputType
    // value needs a branch in each.
    @StringRes val topStringRes = when (type) {
        NumberInputType.Bike -> R.string.addBikeNumber_title
        NumberInputType.Station -> R.string.Wpisz_numer_stacji
    }
    @StringRes val description = when (type) {
        NumberInputType.Bike -> R.string.bikeNumber_title
        NumberInputType.Station -> R.string.rent_stationNumber
    }
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(topStringRes),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.height(75.dp))
        Text(
            text = stringResource(description),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )

        Spacer(Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .width(132.dp)
                .height(54.dp)
                .border(BorderStroke(1.dp, Dark500), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // Done on the keyboard only drops focus from the field; nothing is submitted until the
            // button below is pressed.
            BasicTextField(
                modifier = Modifier.fillMaxWidth(),
                value = number,
                textStyle = TextStyle(fontSize = 20.sp, textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                onValueChange = { number = it },
                singleLine = true,
            )
        }

        // The 27 dp spacer is a fixed minimum gap. The weighted spacer then takes the column's
        // remaining height, pushing the button toward the bottom when the parent gives a bounded
        // height.
        Spacer(Modifier.height(27.dp))
        Spacer(Modifier.weight(1f))
        // The click lambda reads number at tap time, so it passes the latest text rather than the
        // value from the composition that created it.
        PrimaryButton(
            text = stringResource(R.string.problem_reportProblem),
            modifier = Modifier.navigationBarsPadding(),
            onClick = { onNumber(number) },
        )
    }
}
