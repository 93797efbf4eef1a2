/*
 * Shows the summary step of returning a bike as a modal bottom sheet: a lock illustration, a body
 * text, the lock code, the station number and name, and a button that finishes the ride. The
 * public composable only wraps the private view in BottomSheetModal, so the preview can render the
 * same content without the modal. The view holds no state of its own and shows exactly the strings
 * it is given. onClose reaches both the modal and the sheet header, while onFinishRide is reached
 * only through the button.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
 * Entry point for callers. The same onClose is passed to BottomSheetModal and to BottomSheetView,
 * so both close paths report to one callback.
 */
@Composable
fun ReturnBikeSummaryBottomSheet(
    stationNumber: String,
    stationName: String,
    code: String,
    onClose: () -> Unit,
    onFinishRide: () -> Unit,
) {
    BottomSheetModal(onClose = onClose) {
        ReturnBikeSummaryView(stationNumber, stationName, code, onClose, onFinishRide)
    }
}

@Composable
private fun ReturnBikeSummaryView(
    stationNumber: String,
    stationName: String,
    code: String,
    onClose: () -> Unit,
    onFinishRide: () -> Unit,
) {
    // The title resource is also used as the button label further down, so changing this string
    // changes both places.
    BottomSheetView(title = stringResource(id = R.string.finishRide_bottomSheet_title),
        onClose = onClose) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The image has an empty content description and is marked with
                // setInvisibleToUser, so it acts as decoration and does not add text of its own.
                Image(
                    painter = painterResource(id = R.drawable.bike_lock),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .setInvisibleToUser()
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = stringResource(R.string.finishRide_NoRacks_body),
                    modifier = Modifier.fillMaxWidth(),
                    color = Dark500,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp)
                Spacer(modifier = Modifier.height(8.dp))
                // The pill shows the rent_codeObejmy label, a lock icon and the code exactly as
                // passed in. A code such as "9999" appears unformatted, and an empty string leaves
                // only the label and the icon.
                Pill {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(text = stringResource(id = R.string.rent_codeObejmy), color = Dark500, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        Image(
                            painter = painterResource(id = R.drawable.ic_lock_locked),
                            contentDescription = "",
                        )
                        Text(
                            text = code,
                            color = Dark500,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The bubble rows keep list order: the station number comes first and the station
                // name second, each shown as raw text.
                Bubble(
                    listOf(
                        BubbleItem(
                            icon = R.drawable.ic_bubble_location, label = R.string.rent_stationNumber, value =  stationNumber),
                        BubbleItem(
                            icon = R.drawable.ic_bubble_finish_place,
                            label = R.string.rent_stationName,
                            value = stationName,
                        )
                    )
                )
                Spacer(modifier = Modifier.height(28.dp))
                // The button calls only onFinishRide and never onClose, so closing the sheet after
                // finishing is left to the caller.
                PrimaryButton(
                    text = stringResource(R.string.finishRide_bottomSheet_title),
                    icon = R.drawable.rent_info_finish_ride,
                    onClick = {
                        onFinishRide()
                    })
            }
        }
    }
}


/**
 * The preview calls the private view directly with sample values and empty callbacks, which skips
 * BottomSheetModal.
 */
@Preview(showBackground = true)
@Composable
fun ReturnBikeSummaryViewPreview() {
    PreviewColumn {
        ReturnBikeSummaryView(stationName = "NazwaStacji", stationNumber = "744", code = "9999", onClose = { }, onFinishRide = { })
    }
}
