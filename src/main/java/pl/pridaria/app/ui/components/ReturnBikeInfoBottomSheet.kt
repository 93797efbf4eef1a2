/*
 * Shows a bottom sheet with an illustration, a bold centered message and one action button under a
 * fixed title, all taken from resource ids. ReturnBikeInfoBottomSheet wraps ReturnBikeInfoView in
 * BottomSheetModal and hands the same onClose to both layers, so the modal and the inner view
 * share one close callback. The view chooses between a primary and a secondary button style from
 * ButtonType. The preview renders four icon and message combinations, only one of which uses the
 * primary style.
 */
package pl.pridaria.app.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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

/**
 * Public entry point; type defaults to ButtonType.Secondary, so callers that omit it get the
 * secondary button style.
 */
@Composable
fun ReturnBikeInfoBottomSheet(
    @DrawableRes icon: Int,
    @StringRes message: Int,
    @StringRes buttonText: Int,
    onButtonClick: () -> Unit,
    onClose: () -> Unit,
    type: ButtonType = ButtonType.Secondary
) {
    // The same onClose is passed here and again to the inner view, so both layers report closing
    // through one callback.
    BottomSheetModal(
        onClose = onClose
    ) {
        ReturnBikeInfoView(
            icon = icon,
            message = message,
            buttonText = buttonText,
            onButtonClick = onButtonClick,
            onClose = onClose,
            buttonType = type
        )
    }
}

/**
 * Builds the sheet content without the modal wrapper; every string and the icon are resolved from
 * resource ids at composition time, so callers pass ids rather than text.
 */
@Composable
internal fun ReturnBikeInfoView(
    @DrawableRes icon: Int,
    @StringRes message: Int,
    @StringRes buttonText: Int,
    onButtonClick: () -> Unit,
    onClose: () -> Unit,
    buttonType: ButtonType
) {
    // The title is a fixed resource and cannot be set by callers; only the body content varies
    // between uses.
    BottomSheetView(
        title = stringResource(R.string.finishRide_bottomSheet_title),
        onClose = onClose
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decorative illustration, hidden from accessibility services
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .setInvisibleToUser()
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(message),
                modifier = Modifier.fillMaxWidth(),
                color = Dark500,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Only ButtonType.Primary selects PrimaryButton; any other value falls through to
            // SecondaryButton, so for example the default Secondary, or any further ButtonType
            // value, renders the secondary style.
            if (buttonType == ButtonType.Primary) {
                PrimaryButton(
                    text = stringResource(buttonText),
                    onClick = onButtonClick
                )
            } else {
                SecondaryButton(
                    text = stringResource(buttonText),
                    onClick = onButtonClick
                )
            }
        }
    }
}

/**
 * Stacks four sheets in one PreviewColumn so the style variants can be compared side by side.
 */
@Composable
@Preview
fun ReturnBikeInfoViewPreview() {
    PreviewColumn {
        // Omits type, so this sheet shows the default secondary button.
        ReturnBikeInfoBottomSheet(
            icon = R.drawable.ride_not_locked,
            message = R.string.finishRide_bottomSheet_notLockedInfo,
            onButtonClick = { },
            onClose = { },
            buttonText = R.string.finishRide_bottomSheet_button_closeBottomSheet
        )
        // The only preview entry that passes ButtonType.Primary, which exercises the PrimaryButton
        // branch.
        ReturnBikeInfoBottomSheet(
            icon = R.drawable.ride_not_closed,
            message = R.string.finishRide_bottomSheet_notClosedInfo,
            onButtonClick = { },
            onClose = { },
            buttonText = R.string.lock,
            type = ButtonType.Primary
        )
        // Arguments are named, so giving buttonText before the callbacks does not change how they
        // bind to parameters.
        ReturnBikeInfoBottomSheet(
            icon = R.drawable.ride_finish_no_connection,
            message = R.string.finishRide_bottomSheet_noConnectionInfo,
            buttonText = R.string.finishRide_bottomSheet_button_closeBottomSheet,
            onButtonClick = { },
            onClose = { }
        )
        // Reuses the ride_not_closed illustration from the second entry but with a different
        // message and the default secondary button.
        ReturnBikeInfoBottomSheet(
            icon = R.drawable.ride_not_closed,
            message = R.string.finishRide_bottomSheet_notRecognizedInfo,
            buttonText = R.string.finishRide_bottomSheet_button_closeBottomSheet,
            onButtonClick = { },
            onClose = { }
        )
    }
}
