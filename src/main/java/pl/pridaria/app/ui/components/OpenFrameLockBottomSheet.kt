/*
 * Shows a modal bottom sheet that asks the user to confirm opening the frame lock for an active
 * rent. OpenFrameLockBottomSheet places the private OpenFrameLockView inside BottomSheetModal and
 * passes both callbacks through unchanged. The view stacks a header with a close button and a
 * centered title, then an illustration, a message and a Cancel/Open button row. BottomSheetModal,
 * the header close button and Cancel all receive the same onClose. Only the Open button calls
 * onOpen, which gets the ActiveRent the sheet was built with.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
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
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal

@Composable
fun OpenFrameLockBottomSheet(
    rentData: ActiveRent,
    onClose: () -> Unit,
    onOpen: (activeRent: ActiveRent) -> Unit
) {
    BottomSheetModal(onClose = onClose, content = {
        OpenFrameLockView(rentData, onClose, onOpen)
    })
}

@Composable
private fun OpenFrameLockView(
    rent: ActiveRent,
    onClose: () -> Unit,
    onOpen: (activeRent: ActiveRent) -> Unit
) {
    Column(
        modifier = Modifier
            .background(White500, shape = RectangleShape)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is 48 dp tall. The close button is pinned to the start edge, while the title
        // spans the full width with centered text. This keeps the title centered on the whole
        // sheet rather than in the space left beside the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.Center
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 4.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                )
            }

            Text(
                text = stringResource(R.string.oepn_lock_title),
                modifier = Modifier.fillMaxWidth(),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // Aligned to the bottom of the Box, the separator runs beneath the header.
            Separator(Modifier.align(Alignment.BottomCenter))
        }

        Spacer(modifier = Modifier.height(20.dp))

        Image(
            painter = painterResource(id = R.drawable.ic_bike_unlocked),
            contentDescription = "",
            modifier = Modifier.setInvisibleToUser()
        )

        Spacer(modifier = Modifier.height(10.dp))

        // The 16 dp horizontal padding matches the padding of the button row, so the message and
        // the buttons share the same side margins. A 30 sp line height on 20 sp text gives 1.5x
        // line spacing.
        Text(
            text = stringResource(R.string.open_lock_message),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Dark500,
            fontSize = 20.sp,
            lineHeight = 30.sp,
            textAlign = TextAlign.Center
        )

        // Together with the row's 24 dp vertical padding, this leaves a 12 + 24 = 36 dp gap
        // between the message and the buttons.
        Spacer(modifier = Modifier.height(12.dp))

        // Both buttons take weight 1f, so they split the width left after the side padding and the
        // 16 dp gap equally. On a 360 dp wide sheet, each button gets (360 - 32 - 16) / 2 = 156
        // dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SecondaryButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.cancel),
                onClick = onClose
            )

            Spacer(modifier = Modifier.width(16.dp))

            PrimaryButton(
                text = stringResource(R.string.open),
                modifier = Modifier.weight(1f),
                onClick = { onOpen(rent) },
                icon = R.drawable.ic_lock_unlocked
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun OpenFrameLockViewPreview() {
    PridariaTheme {
    }
}
