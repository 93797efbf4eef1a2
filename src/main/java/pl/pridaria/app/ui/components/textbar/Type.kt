/*
 * Message kinds, each tied to the background color TextBar draws behind the text.
 */
package pl.pridaria.app.ui.components.textbar

import androidx.compose.ui.graphics.Color
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.Success500
import pl.pridaria.app.theme.common.Warning500

sealed class Type(
    val backgroundColor: Color,
) {

    object Failure : Type(Danger500)

    object Info : Type(Warning500)

    object Success : Type(Success500)
}
