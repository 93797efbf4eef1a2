package pl.pridaria.app.common.utils

import android.content.res.Resources
import androidx.compose.ui.unit.Dp

/** This many dp in pixels, at the screen's density. */
val Number.toPx: Float
    get() = toFloat() * Resources.getSystem().displayMetrics.density

/** This Dp in pixels, at the screen's density. */
val Dp.toPx: Float
    get() = value.toPx
