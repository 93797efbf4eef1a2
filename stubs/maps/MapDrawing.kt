/*
 * Part of the stand-in for Google's map renderer (StandInGoogleMap), for runs and tests under
 * Robolectric only: the view it lays over the MapView, drawing what the app put on the map in
 * plain shapes on a plain ground, so that a screenshot (Robolectric's native graphics) shows it:
 * polygons filled and outlined, polylines as lines, each visible marker as a dot at its position.
 */
package stubs.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.google.android.gms.maps.model.LatLng

internal class MapDrawing(context: Context, private val map: StandInGoogleMap) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        // The app's map style is never applied here and the ground stays this one colour, unlike
        // the real renderer.
        canvas.drawColor(GROUND)
        map.polygons.filter { it.isVisible }.sortedBy { it.options.zIndex }.forEach { polygon ->
            val path = path(polygon.options.points).apply {
                fillType = Path.FillType.EVEN_ODD
                polygon.options.holes.forEach { addPath(path(it)) }
            }
            canvas.drawPath(path, paint.fill(polygon.options.fillColor))
            canvas.drawPath(path, paint.stroke(polygon.options.strokeColor, polygon.options.strokeWidth))
        }
        map.polylines.filter { it.isVisible }.sortedBy { it.options.zIndex }.forEach {
            canvas.drawPath(path(it.options.points, close = false), paint.stroke(it.options.color, it.options.width))
        }
        map.markers.filter { it.isVisible }.sortedBy { it.options.zIndex }.forEach {
            val p = map.toScreen(it.options.position)
            canvas.drawCircle(p.x.toFloat(), p.y.toFloat(), 6 * density, paint.fill(DOT))
            canvas.drawCircle(p.x.toFloat(), p.y.toFloat(), 6 * density, paint.stroke(Color.WHITE, 1.5f * density))
        }
    }

    private fun path(points: List<LatLng>, close: Boolean = true) = Path().apply {
        points.forEachIndexed { i, latLng ->
            val p = map.toScreen(latLng)
            if (i == 0) moveTo(p.x.toFloat(), p.y.toFloat()) else lineTo(p.x.toFloat(), p.y.toFloat())
        }
        if (close) close()
    }

    private fun Paint.fill(color: Int) = apply { style = Paint.Style.FILL; this.color = color }
    private fun Paint.stroke(color: Int, width: Float) = apply { style = Paint.Style.STROKE; this.color = color; strokeWidth = width }

    private companion object {
        val GROUND = Color.rgb(0xEE, 0xEB, 0xE4)
        val DOT = Color.rgb(0x1E, 0x3A, 0x8A)
    }
}
