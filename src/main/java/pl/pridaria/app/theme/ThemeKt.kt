/*
 * Wraps content in a Material 3 theme that uses a light color scheme with the app's primary,
 * secondary and background colors, plus the shared typography.
 */
package pl.pridaria.app.theme

import android.content.res.Configuration
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import pl.pridaria.app.theme.common.White500

/**
 * Color roles not set here keep the defaults that lightColorScheme supplies.
 */
private val LightColorPalette: ColorScheme = lightColorScheme(
    primary = Primary500,
    secondary = Secondary,
    background = White500,
)

@Composable
fun PridariaTheme(
    darkTheme: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit
) {
    val colors = LightColorPalette

    MaterialTheme(
        colorScheme = colors,
        typography = typography,
        content = content,
    )
}
