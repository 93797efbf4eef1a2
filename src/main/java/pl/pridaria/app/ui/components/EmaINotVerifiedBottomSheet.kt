/*
 * Shows a sheet saying the account is not active yet, with an illustration, a bold centred message
 * and a button that calls onResendActivationLink. EmailNotVerifiedBottomSheet puts the content
 * view inside BottomSheetModal and passes the same onClose to both, so both close routes end in
 * the one callback. The preview draws the content view without the modal, using the no-op
 * callbacks.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun EmailNotVerifiedBottomSheet(
    onClose: () -> Unit = { },
    onResendActivationLink: () -> Unit = { },
) {
    // The modal's own close handling and the view's close handling both call this onClose.
    BottomSheetModal(
        onClose = onClose
    ) {
        EmailNotVerifiedView(onClose, onResendActivationLink)
    }
}

@Preview
@Composable
fun EmailNotVerifiedBottomSheetPreview() {
    PreviewColumn {
        EmailNotVerifiedView()
    }
}

/**
 * Internal, for the previews; the app goes through the modal wrapper. The no-op defaults exist for
 * the preview.
 */
@Composable
internal fun EmailNotVerifiedView(
    onClose: () -> Unit = { },
    onResendActivationLink: () -> Unit = { },
) {
    // The title comes from a string resource, so it changes with the app's locale.
    BottomSheetView(
        title = stringResource(R.string.login_accountNotActive_title),
        onClose = onClose
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Spacing from top to bottom is 20dp, then the image, then 10dp, then the text block,
            // then 32dp before the button.
            Spacer(modifier = Modifier.height(20.dp))
            // The image is only decoration: its description is empty and setInvisibleToUser is
            // applied, so the message is carried by the text alone.
            Image(
                modifier = Modifier.setInvisibleToUser(),
                painter = painterResource(id = R.drawable.ic_account_not_active),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.height(10.dp))
            // This inner column adds 16dp padding on every side around the text and the button.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A 30sp line height on a 20sp font gives 1.5 line spacing for a message that
                // wraps.
                Text(
                    stringResource(R.string.login_accountNotActive_description),
                    color = Dark500,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 30.sp,
                )
                Spacer(modifier = Modifier.height(32.dp))
                // The button does not call onClose, so after a resend the sheet stays open unless
                // the caller closes it.
                PrimaryButton(
                    stringResource(R.string.login_accountNotActive_button_title),
                    onClick = { onResendActivationLink() }
                )
            }
        }
    }
}
