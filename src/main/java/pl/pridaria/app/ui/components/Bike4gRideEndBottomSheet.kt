/*
 * Shows the end-of-ride bottom sheet: a modal holding a titled sheet with a lock icon, a bold
 * message, a spinner beside an info line, and a button that closes it. One onClose callback is
 * passed to the modal, the sheet header and the button, so each way of dismissing ends in the same
 * call. The preview renders only the inner view, without the modal.
 */
package pl.pridaria.app.ui.components

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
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
import pl.pridaria.app.theme.common.Dark200
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Info500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * The modal and the view get the same onClose, so the caller handles closing in one place.
 */
@Composable
fun Bike4gRideEndBottomSheet(onClose: () -> Unit = { }) {
    BottomSheetModal(
        onClose = onClose
    ) {
        Bike4gRideEndView(onClose = onClose)
    }
}

/**
 * The content is kept apart from the modal so the preview can draw it alone; the default onClose
 * does nothing.
 */
@Composable
internal fun Bike4gRideEndView(onClose: () -> Unit = { }) {
    BottomSheetView(
        title = stringResource(R.string.bottomSheet_finishRide_title),
        onClose = onClose
    ) {

        Column(
            modifier = Modifier.background(White500)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(20.dp))

            // An empty contentDescription plus setInvisibleToUser leaves the icon with nothing to
            // announce, treating it as decoration.
            Image(
                painter = painterResource( R.drawable.ic_framelock_unlocked),
                contentDescription = "",
                modifier = Modifier.setInvisibleToUser()
            )

            Spacer(modifier = Modifier.height(10.dp))

            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = stringResource(R.string.bottomSheet_parkBike_text),
                    fontSize = 20.sp,
                    color = Dark500,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )

                Spacer(modifier = Modifier.height(24.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // No progress value is passed, so the indicator spins without end; size(20.dp)
                    // fixes both sides, which makes the height(20.dp) before it redundant.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .height(20.dp)
                            .size(20.dp),
                        color = Info500,
                        strokeWidth = 3.dp
                    )
                    // Inside the Row this spacer gives a 10dp gap between the spinner and the
                    // text.
                    Spacer(modifier = Modifier.size(10.dp))
                    Text(
                        text = stringResource(R.string.frameLock_info),
                        fontSize = 16.sp,
                        color = Dark200,
                        lineHeight = 18.sp
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // The button calls the same onClose as the sheet header, so both close paths act
                // alike.
                PrimaryButton(
                    text = stringResource(R.string.Rozumiem_zamknij_to_okno),
                    onClick = { onClose() }
                )
            }
        }
    }
}

/**
 * The lint warning about unremembered mutable state is silenced for this preview, which targets
 * API level 31.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 31)
@Composable
fun Bike4gRideEndViewPreview() {
    // PreviewColumn wraps the view so it can be drawn outside the modal and with no-op callbacks.
    PreviewColumn {
        Bike4gRideEndView()
    }
}
