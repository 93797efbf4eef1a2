/*
 * Builds the app's type scale in two steps. First it makes a font family from two bundled faces.
 * Then it builds a Material 3 Typography whose fifteen listed styles copy the library defaults
 * with only the family replaced. Because the family is the only field changed, sizes, line heights
 * and spacing follow the Material 3 library in use.
 */
package pl.pridaria.app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import pl.pridaria.app.R

// The app's font family: regular and bold faces; the weights between are synthesised.
val fonts = FontFamily(
    Font(R.font.font_regular, FontWeight.Normal),
    Font(R.font.font_bold, FontWeight.Bold),
)

/**
 * An untouched Typography, read only as the source of the default styles copied below.
 */
private val defaults = Typography()

// Material 3's default sizes and weights, set in the app's font family.
val typography = Typography(
    displayLarge = defaults.displayLarge.copy(fontFamily = fonts),
    displayMedium = defaults.displayMedium.copy(fontFamily = fonts),
    displaySmall = defaults.displaySmall.copy(fontFamily = fonts),
    headlineLarge = defaults.headlineLarge.copy(fontFamily = fonts),
    headlineMedium = defaults.headlineMedium.copy(fontFamily = fonts),
    headlineSmall = defaults.headlineSmall.copy(fontFamily = fonts),
    titleLarge = defaults.titleLarge.copy(fontFamily = fonts),
    titleMedium = defaults.titleMedium.copy(fontFamily = fonts),
    titleSmall = defaults.titleSmall.copy(fontFamily = fonts),
    bodyLarge = defaults.bodyLarge.copy(fontFamily = fonts),
    bodyMedium = defaults.bodyMedium.copy(fontFamily = fonts),
    bodySmall = defaults.bodySmall.copy(fontFamily = fonts),
    labelLarge = defaults.labelLarge.copy(fontFamily = fonts),
    labelMedium = defaults.labelMedium.copy(fontFamily = fonts),
    labelSmall = defaults.labelSmall.copy(fontFamily = fonts),
)
