/*
 * Each icon button fixes a drawable and a string resource and delegates to the private
 * MapIconButton. MapIconButton wraps SecondaryIconButton with an image described by that string
 * and adds 8 dp padding to the caller's modifier. The wide buttons use PrimaryButton and
 * SecondaryButton instead, at full width with 16 dp padding. None of them holds state, and every
 * tap goes straight to the caller's lambda.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.pridaria.app.R

// The map's buttons: round icon buttons over the map and the wide buttons at its bottom.

@Composable
private fun MapIconButton(
    @DrawableRes icon: Int,
    @StringRes description: Int,
    modifier: Modifier,
    onClick: () -> Unit,
) = SecondaryIconButton(
    icon = { Image(painterResource(icon), contentDescription = stringResource(description)) },
    modifier = modifier.padding(8.dp),
    onClick = onClick,
)

/**
 * The five icon buttons differ only in their drawable and description pair. A new one is another
 * MapIconButton call with its own pair.
 */
@Composable
fun DrawerButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
    MapIconButton(R.drawable.ic_menu, R.string.map_button_menu, modifier, onClick)

@Composable
fun FiltersButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
    MapIconButton(R.drawable.ic_filters, R.string.map_button_filters, modifier, onClick)

@Composable
fun LegendButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
    MapIconButton(R.drawable.ic_legend, R.string.map_button_legend, modifier, onClick)

@Composable
fun MyLocationButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
    MapIconButton(R.drawable.ic_my_location, R.string.map_button_my_location, modifier, onClick)

@Composable
fun ScanQrButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
    MapIconButton(R.drawable.ic_scan_qr, R.string.map_button_scan_qr, modifier, onClick)

/**
 * Reuses the QR-scan drawable as its icon. Padding comes after fillMaxWidth, so the 16 dp inset
 * lies inside the full width.
 */
@Composable
fun ScanToRentButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
    PrimaryButton(
        text = stringResource(R.string.map_button_scan_to_rent),
        modifier = modifier.fillMaxWidth().padding(16.dp),
        icon = R.drawable.ic_scan_qr,
        onClick = onClick,
    )

/**
 * Register and log in split the row equally through weight(1f), 8 dp apart. Register comes first
 * as the secondary action, log in second as the primary.
 */
@Composable
fun NotAuthenticatedButtons(onRegister: () -> Unit, onLogin: () -> Unit) =
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SecondaryButton(modifier = Modifier.weight(1f), text = stringResource(R.string.map_button_register), onClick = onRegister)
        PrimaryButton(text = stringResource(R.string.map_button_login), modifier = Modifier.weight(1f), onClick = onLogin)
    }
