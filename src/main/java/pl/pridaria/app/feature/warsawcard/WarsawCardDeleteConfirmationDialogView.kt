/*
 * Renders a delete confirmation panel: a 48 dp header with a close icon and a centred bold title
 * over a separator, an illustration, a centred header text, and cancel and delete buttons side by
 * side. It holds no state, and every outcome leaves through the two callbacks. The header close
 * icon and the cancel button call only onClose. The delete button calls onClose and then
 * onConfirm, so onClose's effects always come first. The preview wraps the view in the app theme
 * with no-op callbacks.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.SecondaryButton
import pl.pridaria.app.ui.components.Separator

/**
 * The outer column fills the parent's width on a White500 background, and its height is just what
 * its children need because no height is set.
 */
@Composable
fun WarsawCardDeleteConfirmationDialogView(
    onClose: () -> Unit, onConfirm: () -> Unit,
) {
    Column(modifier = Modifier
        .background(color = White500)
        .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The Box stacks the close button, the title and the separator. The title spans the full
        // width and centres its text, so it stays centred whatever the button's size. The
        // separator is pinned to the bottom edge of the row.
        Box(Modifier
            .fillMaxWidth()
            .height(48.dp)) {
            IconButton(onClick = onClose, modifier = Modifier.padding(start = 4.dp)) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
            Text(
                text = stringResource(R.string.varsovianCard_modalDeleteTitle),
                modifier = Modifier.fillMaxWidth(),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Separator(Modifier.align(Alignment.BottomCenter))
        }
        Spacer(modifier = Modifier.height(16.dp))
        Image(
            painter = painterResource(R.drawable.ic_delete_warsaw_card_confirmation_icon),
            contentDescription = "",
            modifier = Modifier.height(108.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The 16 dp side padding keeps the header text off the edges, so long strings wrap instead
        // of touching them.
        Column(modifier = Modifier
            .padding(horizontal = 16.dp)) {

            Text(
                text = stringResource(R.string.varsovianCard_modalDeleteHeader),
                color = Dark500,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 30.sp,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(28.dp))
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)) {
            // weight(1f) on both buttons splits the width left after the padding and the spacer
            // equally. On a 360 dp row, each gets (360 − 32 − 16) / 2 = 156 dp.
            SecondaryButton(modifier = Modifier.weight(1f).fillMaxWidth(), text = stringResource(R.string.cancel), onClick = {
                onClose()
            })
            Spacer(modifier = Modifier.width(16.dp))
            // Both callbacks run in the same click handler, onClose first.
            PrimaryButton(text = stringResource(R.string.buttonTitle_delete), modifier = Modifier.weight(1f).fillMaxWidth(), onClick = {
                onClose()
                onConfirm()
            })
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview
@Composable
fun WarsawCardDeleteConfirmationDialogViewPreview() {
    // The theme supplies the values the previewed components read.
    PridariaTheme {
        WarsawCardDeleteConfirmationDialogView(
            onClose = {},
            onConfirm = {}
        )
    }
}
