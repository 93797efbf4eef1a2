/*
 * Gives a view an outline shaped by a fixed path. It uses setPath on Android 11 and later, and
 * setConvexPath, which needs a convex path, before that.
 */
package app.ui3

import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

class PathOutlineProvider(private val path: Path) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline) { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { outline.setPath(path) } else { @Suppress("DEPRECATION") outline.setConvexPath(path) } }
}
