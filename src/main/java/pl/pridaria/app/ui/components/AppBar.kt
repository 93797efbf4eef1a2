/*
 * Builds a screen's top bar from a chosen Style, which sets the background, the tint for text and
 * icons, and an optional back icon. The back button, an optional action icon, a centered title and
 * an optional separator are stacked in one box. For the Transparent style, the value of the passed
 * ScrollState drives the opacity of a white background and of the separator. They are fully clear
 * at scroll 0 and fully opaque once the content has scrolled by the bar height in pixels.
 */
package pl.pridaria.app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.toPx
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.White500
import kotlin.math.min

class AppBar {

    companion object {

        val HEIGHT = 48.dp
        /**
         * Scroll offsets are in pixels, so the dp height is converted once when the companion is
         * first used. The result is truncated: a value of 144.7 becomes 144.
         */
        val FULL_OPACITY_THRESHOLD = HEIGHT.toPx.toInt()
    }

    /**
     * A null backIcon means no back button is drawn for that style.
     */
    sealed class Style(
        val backgroundColor: Color,
        open val textColor: Color,
        @DrawableRes val backIcon: Int? = null
    ) {

        object Transparent :
            Style(Color.Transparent, Dark500, R.drawable.ic_appbar_back)

        object Standard :
            Style(White500, Dark500, R.drawable.ic_appbar_back)

        object NoBackButton :
            Style(White500, Dark500)

        object StandardClose :
            Style(White500, Dark500, R.drawable.ic_appbar_close)

        object Camera :
            Style(Dark600, White500, R.drawable.ic_appbar_back_white)

        /**
         * Rent passes textColor to the base as White500 but overrides the textColor property, so
         * reads of textColor return the given value.
         */
        data class Rent(
            val color: Color,
            override val textColor: Color,
        ) : Style(color, White500, R.drawable.ic_appbar_back_white)
    }
}

/**
 * The default ScrollState(0) is a new object on each call. Unless the caller passes its own state,
 * a Transparent bar therefore stays fully clear.
 */
@Composable
fun AppBar(
    title: String = "",
    onBack: () -> Unit,
    @DrawableRes icon: Int? = null,
    iconContentDescription: String? = null,
    onIconClick: () -> Unit = {},
    showSeparator: Boolean = true,
    style: AppBar.Style = AppBar.Style.Standard,
    scrollState: ScrollState = ScrollState(0),
) {
    // A transparent bar becomes opaque as the content scrolls up to the threshold
    val alpha = if (style == AppBar.Style.Transparent) {
        // The scroll is clamped, then divided by the threshold. With a threshold of 144, a scroll
        // of 72 gives 0.5, and any scroll of 144 or more gives 1.
        min(scrollState.value, AppBar.FULL_OPACITY_THRESHOLD).toFloat() / AppBar.FULL_OPACITY_THRESHOLD
    } else {
        1f
    }
    // Only Transparent replaces its own Color.Transparent background, using White500 at the
    // computed alpha. At alpha 0 the content behind the bar shows through.
    val backgroundColor = if (style == AppBar.Style.Transparent) White500.copy(alpha = alpha) else style.backgroundColor
    val textColor = style.textColor

    // statusBarsPadding follows background, so the color also covers the status bar area. The 48dp
    // height applies below that padding, making the total height 48dp plus the status bar inset.
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .statusBarsPadding()
            .fillMaxWidth()
            .height(AppBar.HEIGHT),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // NoBackButton has no backIcon, so with it no back button is shown and onBack is never
            // invoked.
            style.backIcon?.let { backIconRes ->
                Clickable(onClick = { onBack() }) {
                    Image(
                        painter = painterResource(id = backIconRes),
                        contentDescription = "Ok",
                        colorFilter = ColorFilter.tint(textColor),
                    )
                }
            }
            // With SpaceBetween, this icon sits at the end only when a back icon is also present.
            // On its own, it is placed at the start.
            icon?.let {
                Clickable(onClick = { onIconClick() }) {
                    Image(painter = painterResource(id = it), contentDescription = iconContentDescription, colorFilter = ColorFilter.tint(textColor))
                }
            }
        }
        // The title is centered by the box over the full width, independent of the row, so it is
        // drawn above the icons rather than between them.
        Text(
            text = title,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        if (showSeparator) {
            // For Transparent, the separator fades in with the same alpha as the background. Every
            // other style shows it fully opaque.
            Separator(modifier = if (style == AppBar.Style.Transparent) Modifier.alpha(alpha) else Modifier)
        }
    }
}
