/*
 * Draws a full-width bar in Danger500 that shows the no-internet-connection string in White500
 * text. The function is an extension on AnimatedVisibilityScope, so it can only be called where
 * that scope is the receiver, yet its body never uses the scope.
 */
package pl.pridaria.app.ui.components.connectivitybar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.White500

@Composable
internal fun AnimatedVisibilityScope.ConnectivityBarContentLambda() {
    // The background sits on the Column, outside statusBarsPadding, so the Danger500 colour also
    // fills the area behind the status bar.
    Column(
        modifier = Modifier
            .background(Danger500),
    ) {
        // Modifiers apply in order: the status bar inset comes first, so the 48dp minimum height
        // counts only the area below it.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .defaultMinSize(minHeight = 48.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // A single 16sp line with a 24sp line height fits inside the 48dp minimum and is
            // centred vertically by CenterStart.
            Text(
                text = stringResource(R.string.no_internet_connection),
                color = White500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
            )
        }
    }
}
