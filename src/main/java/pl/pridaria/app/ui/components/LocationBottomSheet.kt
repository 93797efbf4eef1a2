/*
 * Shows a bottom sheet asking the user to turn on location. LocationBottomSheet reads the GPS
 * provider state from the system LocationManager and passes it to LocationView. LocationView picks
 * the message text and wires a single button. That button runs the click handler, which checks GPS
 * again, and then always closes the sheet through onClose.
 */
package pl.pridaria.app.ui.components

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

@Composable
fun LocationBottomSheet(
    onEnableLocation: () -> Unit,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    BottomSheetModal(
        onClose = onClose,
    ) {
        // Read once when the sheet content composes, and nothing here listens for provider
        // changes. This value therefore only picks the message text, and the click handler below
        // queries the provider again.
        val isGpsEnabled = isGpsEnabled(locationManager)

        LocationView(
            gpsEnabled = isGpsEnabled,
            onEnableClick = {
                if (!isGpsEnabled(locationManager)) {
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } else {
                    onEnableLocation()
                }
            },
            onClose = onClose,
        )
    }
}

/**
 * True only when the GPS provider is on; other location providers, such as network, are not
 * considered.
 */
private fun isGpsEnabled(locationManager: LocationManager): Boolean =
    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

/**
 * Stateless sheet content that gets all state and actions through parameters, which lets the
 * preview render it with fixed values.
 */
@Composable
private fun LocationView(
    gpsEnabled: Boolean,
    onEnableClick: () -> Unit,
    onClose: () -> Unit,
) {
    BottomSheetView(
        onClose = onClose,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decorative picture, hidden from accessibility services and given an empty
            // description.
            Image(
                modifier = Modifier.fillMaxWidth().setInvisibleToUser(),
                painter = painterResource(R.drawable.no_gps),
                contentDescription = ""
            )

            Spacer(modifier = Modifier.height(8.dp))

            // A gpsEnabled of true selects the location-required message; false selects the
            // GPS-required one.
            val title =
                if (gpsEnabled)
                    R.string.errorMessage_location_required_message
                else
                    R.string.errorMessage_gps_required_message

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(title),
                color = Dark500,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // onClose runs after onEnableClick in every case, so the sheet is dismissed whether
            // the settings screen was opened or onEnableLocation was called.
            PrimaryButton(
                text = stringResource(R.string.bottomSheet_gps_buttonTitle),
                onClick = {
                    onEnableClick()
                    onClose()
                },
            )
        }
    }
}

@Preview
@Composable
private fun LocationViewPreview() {
    // Renders the GPS-on variant, so the preview shows the location-required message.
    PridariaTheme {
        LocationView(
            gpsEnabled = true,
            onEnableClick = {},
            onClose = {},
        )
    }
}
