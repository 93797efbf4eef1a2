/*
 * Renders a modal bottom sheet that confirms a bike was parked. It shows a title, an unlocked
 * frame-lock icon, a caption built around the bike id, a warning badge about the frame lock, and a
 * button. RentBreakStartedBottomSheet wraps RentBreakStartedView in BottomSheetModal. It passes
 * the same onClose callback to the modal, to the sheet header and to the button, so every way of
 * closing reaches one handler. Nothing is remembered between recompositions; all content comes
 * from bikeId and string resources.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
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
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.Warning50
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun RentBreakStartedBottomSheet(bikeId: String, onClose: () -> Unit = {}) {
    // The modal supplies the sheet container and dismissal; the content is kept in a separate
    // view so the previews can render it without the modal.
    BottomSheetModal(onClose = onClose) {
        RentBreakStartedView(bikeId, onClose)
    }
}

@Composable
internal fun RentBreakStartedView(bikeId: String, onClose: () -> Unit = {}) {
    // onClose goes to the header's close action here and to the button below. With the default
    // empty lambda, neither of them does anything.
    BottomSheetView(
        title = stringResource(R.string.bottomSheet_parkBike_title),
        onClose = onClose
    ) {
        Column(
            modifier = Modifier
                .background(White500, RectangleShape)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // frame lock icon
            Spacer(modifier = Modifier.height(20.dp))
            // setInvisibleToUser is applied and the contentDescription is empty, so the icon
            // carries no spoken label.
            Image(
                modifier = Modifier.setInvisibleToUser(),
                painter = painterResource(id = R.drawable.ic_framelock_unlocked),
                contentDescription = ""
            )

            Spacer(modifier = Modifier.height(10.dp))

            // caption
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The caption joins prefix, id and suffix with single spaces, always in that
                // order. For example, "X239581" yields "<prefix> X239581 <suffix>". Translations
                // must therefore fit a prefix-id-suffix shape. An empty bikeId leaves two spaces
                // side by side.
                val bikeParkedText = stringResource(id = R.string.bikeParked_prefix) + " " + bikeId + " " + stringResource(id = R.string.bikeParked_sufix)
                // A 30sp line height on a 20sp font gives a 1.5 ratio, the same as the badge
                // text's 18sp on 12sp.
                Text(
                    text = bikeParkedText,
                    color = Dark500,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp,
                )

                Spacer(modifier = Modifier.height(8.dp))

                // warning badge
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Warning50, RoundedCornerShape(8.dp))
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically)
                {
                    // The alert icon is tinted to Dark500 so it matches the caption text colour on
                    // the Warning50 badge regardless of the drawable's own colours.
                    Image(
                        modifier = Modifier
                            .size(14.dp),
                        painter = painterResource(id = R.drawable.ic_alert),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(Dark500)
                    )
                    // Inside the Row, only the width of this spacer matters as a gap, so the icon
                    // and the text sit 8dp apart.
                    Spacer(modifier = Modifier.size(8.dp))
                    // The text has no weight, so it is measured last with the width left in the
                    // badge. Long translations wrap beside the icon instead of pushing it out.
                    Text(
                        text = stringResource(id = R.string.bottomSheet_frameLockInfo),
                        color = Dark600,
                        fontSize = 12.sp,
                        lineHeight = 18.sp
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // The button calls the same onClose as the header. Dismissing by either route
                // behaves identically.
                PrimaryButton(
                    text = stringResource(id = R.string.Rozumiem_zamknij_to_okno),
                    onClick = { onClose() })
            }
        }
    }
}

@Preview
@Composable
fun RentBreakStartedViewPreview() {
    PreviewColumn {
        // Uses a sample id and a no-op close, and renders the content without the modal container.
        RentBreakStartedView("X239581", {})
    }
}
