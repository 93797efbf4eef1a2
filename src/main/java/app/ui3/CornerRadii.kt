package app.ui3

/** Radii in pixels of the four corners of a RoundedFrameLayout. */
data class CornerRadii(
    val topStartPx: Float,
    val topEndPx: Float,
    val bottomStartPx: Float,
    val bottomEndPx: Float,
)
