/*
 * Applies a PaintStyle to a stretch of text by setting fill or stroke mode on the TextPaint each
 * time the text is drawn. Stroke styles also copy their width, miter, join and cap.
 */
package app.paint

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import v4.FillStyle
import v4.PaintStyle
import v4.StrokeStyle

class PaintStyleSpan(private val style: PaintStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        // There is nothing to style without a paint, so the call does nothing.
        if (tp == null) return
        
        when (style) {
            FillStyle -> {
                tp.style = android.graphics.Paint.Style.FILL
            }
            is StrokeStyle -> {
                tp.style = android.graphics.Paint.Style.STROKE
                tp.strokeWidth = style.strokeWidth
                tp.strokeMiter = style.strokeMiter
                
                // Join and cap arrive as ints, and any value outside 0 to 2 falls back to the
                // first entry. For example, 5 gives MITER for the join and BUTT for the cap.
                tp.strokeJoin = when (style.join) {
                    0 -> android.graphics.Paint.Join.MITER
                    1 -> android.graphics.Paint.Join.ROUND
                    2 -> android.graphics.Paint.Join.BEVEL
                    else -> android.graphics.Paint.Join.MITER
                }
                
                tp.strokeCap = when (style.cap) {
                    0 -> android.graphics.Paint.Cap.BUTT
                    1 -> android.graphics.Paint.Cap.ROUND
                    2 -> android.graphics.Paint.Cap.SQUARE
                    else -> android.graphics.Paint.Cap.BUTT
                }
                
                // Clears any path effect left on the paint by earlier styling, so the stroke is
                // drawn solid.
                tp.pathEffect = null
            }
        }
    }
}
