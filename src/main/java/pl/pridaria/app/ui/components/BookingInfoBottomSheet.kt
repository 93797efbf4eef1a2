/*
 * Shows the reservation terms as a modal bottom sheet. BookingInfoBottomSheet wraps
 * BookingInfoView in BottomSheetModal, and BookingInfoView passes a localized title and the same
 * close callback to BottomSheetView. Inside the sheet are four LegendItem rows, each an icon
 * beside a title and a description, all taken from resource ids. The preview renders only the
 * inner view under the app theme, without the modal.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

@Composable
fun BookingInfoBottomSheet(
    onClose: () -> Unit = {},
) {
    // The same onClose is passed to the modal and to the inner view, so both lead to the one
    // action the caller supplied.
    BottomSheetModal(
        onClose
    ) {
        BookingInfoView(
            onClose = onClose,
        )
    }
}

@Composable
internal fun BookingInfoView(
    onClose: () -> Unit = {}
) {
    BottomSheetView(
        stringResource(R.string.textModal_title_termsReservation),
        onClose
    ) {
        // The rows appear top to bottom in this order. Each row adds only bottom padding, so the
        // gap between rows is 16 dp and the first row has no extra space above it.
        Column() {
            LegendItem(
                iconRes = R.drawable.bicycle,
                titleRes = R.string.textModal_label_reserve,
                descriptionRes = R.string.textModal_text_reserve,
            )
            LegendItem(
                iconRes = R.drawable.ic_hours_10x10,
                titleRes = R.string.textModal_label_expires,
                descriptionRes = R.string.textModal_text_expires,
            )
            LegendItem(
                iconRes = R.drawable.ic_qrcode,
                titleRes = R.string.textModal_label_rent,
                descriptionRes = R.string.textModal_text_rent,
            )
            LegendItem(
                iconRes = R.drawable.ic_info,
                titleRes = R.string.textModal_label_cancel,
                descriptionRes = R.string.textModal_text_cancel,
            )
        }
    }
}

@Composable
fun LegendItem(iconRes: Int, titleRes: Int, descriptionRes: Int) {
    // The padding covers start, end and bottom but not top, which is why consecutive rows are
    // spaced by their bottom padding alone.
    Row(
        modifier = Modifier
            .padding(
                end = 16.dp, bottom = 16.dp, start = 16.dp
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null content description and the setInvisibleToUser modifier, so the
        // title and description text beside it are what describe the row.
        Image(
            painter = painterResource(iconRes),
            modifier = Modifier
                .width(80.dp)
                .height(80.dp)
                .setInvisibleToUser(),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(16.dp))

        // The 80 dp height cap matches the icon size. At the default font scale, a one-line title
        // at 24 sp line height leaves room for about two description lines before the text reaches
        // the cap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 80.dp),
        ) {
            // This 16 dp start padding adds to the 16 dp spacer before it, so the text begins 32
            // dp after the icon.
            Text(
                modifier = Modifier.padding(
                    top = 0.dp, end = 0.dp, bottom = 0.dp, start = 16.dp
                ),
                text = stringResource(titleRes),
                color = Dark500,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )
            Text(
                modifier = Modifier.padding(
                    top = 0.dp, end = 0.dp, bottom = 0.dp, start = 16.dp
                ),
                text = stringResource(descriptionRes),
                color = Dark500,
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )
        }

        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Preview
@Composable
fun PreviewRentStartedInfoViewPreview() {
    PridariaTheme {
        BookingInfoView()
    }
}
