package chat.model

import app.util.Closeables

/**
 * Exact proportions of an image row.
 */
data class AspectRatio(val width: Int, val height: Int) : Closeables
