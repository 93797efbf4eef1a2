/*
 * Shows a bottom sheet telling the user the account is blocked, with an illustration, a
 * description and a button toward the contact center. AccountBlockedBottomSheet wraps
 * AccountBlockedView in a BottomSheetModal and hands the same onClose to both the modal and the
 * titled sheet view. The button only forwards to onOpenContactCenter. The preview renders the
 * sheet with its default no-op callbacks.
 */
package pl.pridaria.app.ui.components

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Both callbacks default to no-ops, so the preview can build the sheet with no arguments.
 */
@Composable
fun AccountBlockedBottomSheet(
    onClose: () -> Unit = {},
    onOpenContactCenter: () -> Unit = {}
) {
    BottomSheetModal(
        onClose = onClose
    ) {
        AccountBlockedView(onClose, onOpenContactCenter)
    }
}

@Composable
internal fun AccountBlockedView(onClose: () -> Unit, onOpenContactCenter: () -> Unit) {
    BottomSheetView(
        title = stringResource(id = R.string.login_accountIsBlocked_title),
        onClose = onClose
    ) {
        Column(
            modifier = Modifier
                .background(White500)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // The empty description plus setInvisibleToUser keeps screen readers from announcing
            // the image.
            Image(
                painter = painterResource(id = R.drawable.ic_account_not_active),
                contentDescription = "",
                modifier = Modifier.setInvisibleToUser()
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The inner column pads the text and button 16 dp on every side, while the outer
            // column's spacers give 20 dp above the image and 10 dp below it.
            Column(
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A line height of 30.sp is 1.5 times the 20.sp font size.
                Text(
                    text = stringResource(id = R.string.login_accountIsBlocked_description),
                    color = Dark500,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )
                Spacer(modifier = Modifier.height(32.dp))
                // The button calls only onOpenContactCenter, so the sheet is not closed here.
                PrimaryButton(
                    text = stringResource(id = R.string.login_accountIsBlocked_button_title),
                    onClick = { onOpenContactCenter() }
                )
            }
        }
    }
}

@Preview
@Composable
fun AccountBlockedViewPreview() {
    PreviewColumn {
        AccountBlockedBottomSheet()
    }
}
