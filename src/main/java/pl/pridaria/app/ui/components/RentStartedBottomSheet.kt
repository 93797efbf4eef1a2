/*
 * Shows a modal bottom sheet confirming that a rental has started: an unlock illustration, a
 * sentence naming the rented bike, the unlock code for bikes whose type is not 4G, and a close
 * button. The public composable only wraps the private view in BottomSheetModal, and the one
 * onClose callback is passed to the modal, the sheet header and the primary button, so every way
 * out of the sheet calls the same handler. All text comes from string resources except the bike id
 * and code, which are read from RentData.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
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
import pl.pridaria.app.common.utils.is4G
import pl.pridaria.app.domain.rent.RentData
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Entry point for callers; it holds no state of its own, so the caller decides when the sheet is
 * shown and must hide it when onClose fires.
 */
@Composable
fun RentStartedBottomSheet(
    rentData: RentData,
    onClose: () -> Unit
) {
    // onClose goes to the modal here and to the inner view as well, so dismissing the sheet and
    // pressing its buttons trigger the same callback.
    BottomSheetModal(onClose = onClose) {
        RentStartedView(rentData, onClose)
    }
}

/**
 * Builds the sheet body from rentData alone, with no remembered state, so it recomposes only when
 * rentData or onClose changes.
 */
@Composable
private fun RentStartedView(
    rentData: RentData,
    onClose: () -> Unit
) {
    // The title is a resource string, and the header close action gets the same onClose as the
    // button at the bottom.
    BottomSheetView(
        title = stringResource(R.string.rentSuccess_buttonTitle),
        onClose = onClose
    ) {
        // fillMaxWidth(1f) with the white background makes the content span the whole sheet, and
        // CenterHorizontally centres the image, text and pill.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .background(White500)
                .fillMaxWidth(1f),
            content = {
                Spacer(modifier = Modifier.height(20.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_bike_unlocked),
                    contentDescription = "",
                    modifier = Modifier.setInvisibleToUser()
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.rentSuccessBody_prefix) + " " + rentData.bikeId + " " + stringResource(R.string.rentSuccessBody_suffix),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Dark500,
                    fontSize = 20.sp,
                    lineHeight = 30.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The unlock code is only shown for bikes that are not 4G
                if (!rentData.bikeType.is4G) {
                    // The pill puts a label, a lock icon and rentData.code on one row with 6 dp
                    // between them; the icon has an empty description but, unlike the top image,
                    // is not hidden from accessibility.
                    Pill {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                Text(
                                    text = stringResource(R.string.finishRide_bike_unlock_code),
                                    color = Dark500,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal
                                )
                                Image(
                                    painter = painterResource(id = R.drawable.ic_lock_locked),
                                    contentDescription = ""
                                )
                                Text(
                                    text = rentData.code,
                                    color = Dark500,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                ) {
                    // The button only calls onClose and does nothing to the rental itself.
                    PrimaryButton(
                        text = stringResource(R.string.rent_closeRide),
                        icon = R.drawable.rent_started_ride,
                        onClick = { onClose() }
                    )
                }
            }
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF)
@Composable
private fun RentStartedViewPreview() {
    PreviewColumn {}
}
