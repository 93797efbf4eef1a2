/*
 * Shows a modal bottom sheet with an image, a centered description and one button for opening the
 * profile. ProfileDataNotFilledBottomSheet wraps ProfileDataNotFilledView in BottomSheetModal, and
 * the view lays out its content inside BottomSheetView. The only state involved is the two
 * callbacks, which are passed down unchanged.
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
fun ProfileDataNotFilledBottomSheet(
        onClose: () -> Unit = {},
        onOpenProfile: () -> Unit = {},
) {
    // The same onClose goes to the modal and to the inner view, so both close paths run one
    // callback.
    BottomSheetModal(onClose = onClose) {
        ProfileDataNotFilledView(
                onClose = onClose,
                onOpenProfile = onOpenProfile,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ProfileDataNotFilledPreview() {
    // Both callbacks are no-ops here, so taps in the preview do nothing.
    PreviewColumn {
        ProfileDataNotFilledBottomSheet(
                onClose = {},
                onOpenProfile = {},
        )
    }
}


//region Views
@Composable
internal fun ProfileDataNotFilledView(onClose: () -> Unit, onOpenProfile: () -> Unit) {
    // Only the title and onClose reach BottomSheetView; onOpenProfile is used only by the button
    // below.
    BottomSheetView(
            stringResource(R.string.login_accountNotActive_title),
            onClose
    ) {
        Column(
                modifier = Modifier.fillMaxWidth(1F),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(20.dp))
            // The image is treated as decorative: it gets an empty content description and the
            // setInvisibleToUser modifier.
            Image(
                    painter = painterResource(id = R.drawable.ic_profile_not_filled),
                    "",
                    Modifier.setInvisibleToUser()
            )
            Spacer(Modifier.height(10.dp))
            // The 16dp horizontal padding insets only the text and button, not the image and
            // spacers above.
            Column(
                    modifier = Modifier
                            .padding(horizontal=16.dp)
                            .fillMaxWidth(1F),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 30sp line height on 20sp text gives 1.5× spacing when the centered description
                // wraps.
                Text(
                        text = stringResource(R.string.logIn_checkedUserData_description),
                        color = Dark500,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = 30.sp,
                )
                Spacer(Modifier.height(32.dp))
                // The click only calls onOpenProfile and never onClose, so the caller must dismiss
                // the sheet if needed.
                PrimaryButton(
                        text = stringResource(R.string.login_checkedUserData_butotn_title),
                        onClick = { onOpenProfile() },
                )
            }
        }
    }
}
//endregion
