/*
 * Holds one vector shape: its default pixel size, viewport size, path data, parsed and optional
 * scaled paths, and fill color type.
 */
package app.ui3

import android.graphics.Path

internal data class VectorModel(
    val defaultWidthPx: Float,
    val defaultHeightPx: Float,
    val viewPortWidth: Float,
    val viewPortHeight: Float,
    val pathData: String,
    val path: Path,
    val scaledPath: Path?,
    val colorType: FillColorType,
)
