/*
 * Shows the voucher activation screen, with an app bar, a centred code field and a submit button,
 * and keeps the code text in local Compose state. Each edit is upper-cased before it is stored, so
 * typing "ab12" shows "AB12". The view model handles navigating back and receives the code when
 * the button is pressed. This screen does no validation and passes the code on even when it is
 * empty.
 */
package pl.pridaria.app.feature.voucher

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton

@Composable
fun VoucherScreen() {
    val model = hiltViewModel<VoucherViewModel>()
    val focusRequester = remember { FocusRequester() }
    val codeText = remember { mutableStateOf("") }

    // The constant key makes the effect run once when the screen enters composition rather than on
    // every recomposition, so focus is requested only when the screen opens.
    LaunchedEffect(null) {
        focusRequester.requestFocus()
    }

    // SpaceBetween pins the app bar to the top and the button to the bottom, and imePadding lifts
    // the button above the on-screen keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        AppBar(
            title = stringResource(R.string.wallet_activateVoucher),
            onBack = { model.goBack() }
        )

        // Scrolling keeps the label and the field reachable when the keyboard leaves little
        // height.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.wallet_kodVouchera),
                fontSize = 14.sp,
                color = Dark500,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Bordered code input; it takes focus when the screen opens
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .padding(horizontal = 16.dp)
                    .border(BorderStroke(1.dp, Dark500), RoundedCornerShape(16.dp))
                    .focusRequester(focusRequester),
                contentAlignment = Alignment.Center
            ) {
                // The enclosing box applies padding before the border, so the rounded outline sits
                // 16dp in from each side of the full width rather than at the screen edges.
                BasicTextField(
                    value = codeText.value,
                    onValueChange = { codeText.value = it.uppercase() },
                    textStyle = TextStyle(
                        fontSize = 20.sp,
                        color = Dark500,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts,
                        textAlign = TextAlign.Center
                    ),
                    singleLine = true
                )
            }
        }

        // The button reads codeText at click time, so it submits whatever the field shows at that
        // moment, already upper-cased.
        PrimaryButton(
            text = stringResource(
                R.string.wallet_activateVoucher
            ),
            modifier = Modifier.padding(12.dp),
            icon = R.drawable.voucher_icon,
            onClick = { model.submitCode(codeText.value) }
        )
    }
}
