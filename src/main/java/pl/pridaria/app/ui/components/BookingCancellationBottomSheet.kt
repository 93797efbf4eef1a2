/*
 * Shows a bottom sheet that asks the user to confirm cancelling a reservation. The public
 * composable wraps the content in a BottomSheetModal and passes it onClose. The content lives in a
 * separate internal view, which the preview renders on its own without the modal. The "yes" button
 * calls onClose and then onConfirm, while the "no" button calls only onClose.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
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
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

@Composable
fun BookingCancellationBottomSheet(onClose: () -> Unit, onConfirm: () -> Unit) {
    // The same onClose goes to the modal and to the inner view, so every way out of the sheet
    // leads to one handler.
    BottomSheetModal(onClose) {
        BookingCancellationView(onClose, onConfirm)
    }
}

@Preview
@Composable
fun BookingCancellationDialogViewPreview() {
    PridariaTheme {
        // Empty lambdas make both buttons do nothing when the view is drawn in the preview.
        BookingCancellationView({}, {})
    }
}

@Composable
internal fun BookingCancellationView(onClose: () -> Unit, onConfirm: () -> Unit) {
    // The title comes from a string resource, and onClose is also handed to BottomSheetView.
    BottomSheetView(stringResource(R.string.textModal_title_cancelReservation), onClose) {
        Column(
            modifier = Modifier
                .background(color = White500, shape = RectangleShape)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.size(16.dp))

            // The illustration has an empty contentDescription and is marked with
            // setInvisibleToUser, so the text below carries the whole message.
            Image(
                painter = painterResource(R.drawable.ic_booking_cancelation),
                contentDescription = "",
                modifier = Modifier
                    .size(108.dp)
                    .setInvisibleToUser()
            )

            Spacer(modifier = Modifier.size(8.dp))


            // The 16dp horizontal padding keeps the centered description clear of the sheet edges.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)

            ) {
                Text(
                    text = stringResource(R.string.textModal_descriptionText),
                    color = Dark500,
                    fontSize = 20.sp,
                    lineHeight = 30.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )

            }

            Spacer(modifier = Modifier.size(28.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                // Both buttons get weight(1f), so they split the row width equally once the 16dp
                // spacer is taken out.
                SecondaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    stringResource(R.string.textButton_title_reservationNo),
                    onClick = { onClose() }
                )


                Spacer(modifier = Modifier.width(16.dp))


                // The confirm button takes its label as the first argument and its click handler
                // as the trailing lambda, unlike SecondaryButton above.
                PrimaryButton(
                    stringResource(R.string.textButton_title_reservationYes),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                ) {
                    // onClose runs before onConfirm, so the sheet's close handler fires first and
                    // the confirmed cancellation follows.
                    onClose()
                    onConfirm()
                }
            }

            // The spacer adds 16dp below the buttons, matching the 16dp spacer above the
            // illustration.
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}
