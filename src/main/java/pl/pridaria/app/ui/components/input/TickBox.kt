/*
 * Draws a 24dp rounded tick box next to arbitrary content, with an animated error line below that
 * content. The label overload wraps a string resource in styled Text and hands off to the content
 * overload. The tick shown comes from local remembered state `input`, which a click toggles and
 * reports through onChecked; the `checked` argument can only set it to true. A non-null error
 * turns the border red, taking precedence over the ticked border colour, and reveals the message.
 */
package pl.pridaria.app.ui.components.input

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.CheckBoxBorderColor
import pl.pridaria.app.theme.CheckBoxCheckMarkColor
import pl.pridaria.app.theme.CheckBoxColor
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser

@Composable
fun TickBox(
    @StringRes label: Int,
    onChecked: (Boolean) -> Unit,
    checked: Boolean,
    error: String? = null
) {
    // This overload is the only one that lets error default to null; the content overload requires
    // it to be passed.
    TickBox(
        content = { Text(text = stringResource(label), color = Dark500, fontSize = 16.sp, lineHeight = 24.sp) },
        onChecked = onChecked,
        checked = checked,
        error = error,
    )
}

@Composable
fun TickBox(
    content: @Composable () -> Unit,
    onChecked: (Boolean) -> Unit,
    checked: Boolean,
    error: String?
) {
    // Any non-null string counts as an error, even an empty one, and it both reddens the border
    // and shows the message row.
    val isError = error != null
    // Starts unticked whatever `checked` is, and lasts across recompositions but not beyond
    // leaving composition.
    var input by remember { mutableStateOf(false) }
    // An externally checked box is shown ticked; unchecking it externally does not clear the tick
    if (checked) {
        // The effect is launched only while checked is true, and its assignment runs in a
        // coroutine after composition, so the tick appears on a later recomposition rather than in
        // the same pass.
        LaunchedEffect(checked) {
            input = true
        }
    }

    val shape = RoundedCornerShape(6.dp)
    Row(modifier = Modifier.fillMaxWidth()) {
        // Border colour is chosen in order: error red, then the ticked colour, then Dark100; the
        // background depends only on input.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(shape)
                .border(
                    width = 1.dp,
                    color = if (isError) Danger500 else if (input) CheckBoxBorderColor else Dark100,
                    shape = shape
                )
                .background(
                    color = if (input) CheckBoxColor else White500
                )
                .clickable {
                    // The tick is flipped before the callback so the callback gets the new value:
                    // an unticked box clicked becomes true and calls onChecked(true).
                    input = !input
                    onChecked(input)
                },
            contentAlignment = Alignment.Center
        ) {
            if (input) {
                // SrcIn tints the drawable's opaque pixels with CheckBoxCheckMarkColor while
                // keeping its shape, and the mark is hidden from accessibility services.
                Image(
                    painter = painterResource(R.drawable.checkbox_mark),
                    contentDescription = "",
                    modifier = Modifier.setInvisibleToUser(),
                    colorFilter = BlendModeColorFilter(
                        color = CheckBoxCheckMarkColor,
                        blendMode = BlendMode.SrcIn
                    ),
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            content()
            // While this hides, error is already null, so the elvis supplies an empty string for
            // the text that fades out.
            AnimatedVisibility(visible = isError) {
                Text(
                    text = error ?: "",
                    modifier = Modifier.padding(
                        top = 4.dp
                    ),
                    color = Danger500,
                    fontSize = 12.sp
                )
            }
        }
    }
}
