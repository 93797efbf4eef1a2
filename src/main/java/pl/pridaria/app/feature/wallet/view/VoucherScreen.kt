/*
 * Lets the user type a voucher code and send it to VoucherViewModel. The code is kept in this
 * composable's own state, and each edit is converted to upper case. The model receives the code
 * only when the button is tapped, and the back arrow calls model.goBack. When the screen first
 * enters composition, it asks for focus on the input box.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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

import com.google.accompanist.insets.imePadding

import pl.pridaria.app.R
import pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton

@Composable
fun VoucherScreen() {
    // The view model comes from Hilt and is scoped to the current navigation entry.
    val model = hiltViewModel<VoucherViewModel>()
    val focusRequester = remember { FocusRequester() }
    // The code lives only here, so the model never sees partial input, only the value at submit
    // time.
    var voucherCode by remember { mutableStateOf("") }

    // The Unit key makes this effect run once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // imePadding lifts the whole column above the on-screen keyboard. Arrangement.Center then
    // centres the app bar, the input block and the button vertically in the space that remains.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        verticalArrangement = Arrangement.Center
    ) {
        AppBar(
            title = stringResource(R.string.voucher),
            onBackClick = { model.goBack() }
        )

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.voucher_description),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                color = Dark500
            )

            Spacer(modifier = Modifier.height(8.dp))

            // padding comes before border, so the 1dp outline is drawn 16dp in from each screen
            // edge. The focus requester is attached to this box, not directly to the text field.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .padding(horizontal = 16.dp)
                    .border(BorderStroke(1.dp, Dark500), RoundedCornerShape(16.dp))
                    .focusRequester(focusRequester),
                contentAlignment = Alignment.Center
            ) {
                BasicTextField(
                    value = voucherCode,
                    onValueChange = { voucherCode = it.uppercase() },
                    textStyle = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal,
                        color = Dark500,
                        fontFamily = fonts,
                        textAlign = TextAlign.Center,
                    ),
                    singleLine = true
                )
            }
        }

        // The button label reuses the voucher title string. On tap it passes the current field
        // text to submitCode without any check here.
        PrimaryButton(
            text = stringResource(R.string.voucher),
            onClick = { model.submitCode(voucherCode) },
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 12.dp),
            icon = R.drawable.sprite_vector_check,
        )
    }
}
