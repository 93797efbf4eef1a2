/*
 * Shows a confirmation bottom sheet with an unlocked-bike image, a centred message containing the
 * bike id, and a single button. RentBreakFinishedBottomSheet wraps the private
 * RentBreakFinishedView in BottomSheetModal, and both receive the same onClose callback. The view
 * lays its content out inside BottomSheetView under a fixed title string.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Public entry point. The one onClose lambda is passed to both the modal and the inner view, so
 * closing from the modal and from the view both reach the caller.
 */
@Composable
fun RentBreakFinishedBottomSheet(
    bikeId: String,
    onClose: () -> Unit = {},
) =
    BottomSheetModal(onClose = onClose) {
        RentBreakFinishedView(bikeId = bikeId, onClose = onClose)
    }

/**
 * Kept private so callers go through the modal wrapper. The preview below is the only other
 * caller.
 */
@Composable
private fun RentBreakFinishedView(
    bikeId: String,
    onClose: () -> Unit = {},
) = BottomSheetView(
    title = stringResource(R.string.unParkBike_title),
    onClose = onClose,
) {
    Column(
        modifier =
            Modifier
                .background(White500)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Image(painter = painterResource(id = R.drawable.ic_bike_unlocked), contentDescription = "", Modifier.setInvisibleToUser())
        Spacer(modifier = Modifier.height(10.dp))
        Column(
            modifier =
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // bikeId is the format argument of the body string resource, so the id appears inside
            // the message, e.g. "2137" in the preview.
            Text(
                text = stringResource(R.string.unParkBike_body, bikeId),
                color = Dark500,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The button's only action is onClose, so it dismisses through the same callback given
            // to the modal.
            PrimaryButton(
                text = stringResource(R.string.unParkBike_buttonTitle),
                onClick = { onClose() },
            )
        }
    }
}

/**
 * Renders the view without the modal wrapper, using a sample id and a no-op onClose.
 */
@Preview
@Composable
fun RentBreakFinishedViewPreview() =
    PreviewColumn {
        RentBreakFinishedView(bikeId = "2137", onClose = {})
    }
