package pl.pridaria.app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.toPx
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.dark600
import pl.pridaria.app.theme.common.white500

class AppBar {

    companion object {

        val HEIGHT = 48.dp
        /**
         * Scroll distance in pixels, equal to the bar height, at which the bar becomes fully
         * opaque; computed once from the density toPx sees at first use.
         */
        val FULL_OPACITY_THRESHOLD = HEIGHT.toPx.toInt()
    }

    sealed class Style(
        val backgroundColor: Color,
        open val textColor: Color,
        @DrawableRes val backIcon: Int? = null
    ) {

        object Transparent :
            Style(Color.Transparent, dark500, R.drawable.ic_appbar_back)

        object Standard :
            Style(white500, dark500, R.drawable.ic_appbar_back)

        /**
         * With no backIcon the base default of null applies.
         */
        object NoBackButton :
            Style(white500, dark500)

        object StandardClose :
            Style(white500, dark500, R.drawable.ic_appbar_close)

        object Camera :
            Style(dark600, white500, R.drawable.ic_appbar_back_white)

        /**
         * Rent passes textColor to the base as white500 but overrides the textColor property, so
         * reads of textColor return the given value.
         */
        data class Rent(
            val color: Color,
            override val textColor: Color,
        ) : Style(color, white500, R.drawable.ic_appbar_back_white)
    }
}
