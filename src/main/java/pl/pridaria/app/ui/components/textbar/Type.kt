package pl.pridaria.app.ui.components.textbar

import androidx.compose.ui.graphics.Color
import pl.pridaria.app.theme.common.danger500
import pl.pridaria.app.theme.common.success500
import pl.pridaria.app.theme.common.warning500

/**
 * Sets the bar's background colour; Info uses the warning colour.
 */
sealed class Type(
    val backgroundColor: Color,
) {

    object Failure : Type(danger500)

    object Info : Type(warning500)

    object Success : Type(success500)
}
