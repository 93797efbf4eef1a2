/*
 * Draws one shape read from an Android vector drawable XML resource, filled with a solid colour or
 * a gradient. setVectorDrawableResourceId parses the XML and its path data into PathSegment
 * values, builds a Path and stores it with sizes and colour in vectorModel. onSizeChanged then
 * fits that path to the view according to scaleType and builds contentRect and fillPaint. onDraw
 * clips the canvas to the fitted path and fills the padded area through it. vectorModel,
 * contentRect and fillPaint are shared state, and onDraw shows the shape only after onSizeChanged
 * has filled them; the loader calls onSizeChanged itself for that reason.
 */
package ai.priledex.ui.view

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import delegates.ValueChangeDelegate
import org.xmlpull.v1.XmlPullParser
import app.ui2.GradientPaints
import pathparser.PathSegment
import pl.pridaria.app.R
import app.ui3.FillColorType
import app.ui3.GradientColorType
import app.ui3.ScaleType
import app.ui3.SolidColorType
import app.ui3.VectorModel
import java.lang.System.arraycopy
import kotlin.math.min

/**
 * Built only from XML-style inflation, since the constructor needs both a Context and an
 * AttributeSet.
 */
internal class PriledexVectorView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {

    /**
     * Created on first use, which only happens when a GradientColorType is turned into a paint.
     */
    private val paintUtils: GradientPaints by lazy { GradientPaints() }

    /**
     * Stays null until a resource is loaded; scaling, paint creation and drawing are all skipped
     * while it is null.
     */
    private var vectorModel: VectorModel? = null
    /**
     * The area inside the padding, in view pixels; it is filled through the path clip rather than
     * the path being filled.
     */
    private var contentRect: RectF? = null

    /**
     * Starts as FIT_CENTER; the delegate is given invalidate() as its change callback.
     */
    var scaleType: ScaleType by ValueChangeDelegate(ScaleType.FIT_CENTER) { invalidate() }
    /**
     * Rebuilt in onSizeChanged and setFillColorType whenever a model exists, so a gradient matches
     * the current draw size.
     */
    private var fillPaint: Paint? = null

    init {
        var scaleType: ScaleType
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PriledexVectorView,
            0,
            0,
        ).apply {
            try {
                // Reads the int at index 1 of the styleable array: 0 gives CENTER, 1 gives
                // CENTER_INSIDE, and any other value, including -1 when unset, gives FIT_CENTER.
                scaleType = when (getInt(1, -1)) {
                    0 -> ScaleType.CENTER
                    1 -> ScaleType.CENTER_INSIDE
                    else -> ScaleType.FIT_CENTER
                }
                // Set before the resource is loaded, because loading runs onSizeChanged, which
                // sizes the path and paint by scaleType.
                this@PriledexVectorView.scaleType = scaleType
                // Index 0 holds the drawable resource; -1 means none was given and the view stays
                // empty.
                val resourceId = getResourceId(0, -1)
                if (resourceId != -1) {
                    setVectorDrawableResourceId(resourceId)
                }
            } finally {
                // In finally, so the typed array is returned even if loading the resource throws.
                recycle()
            }
        }
    }

    /**
     * Rebuilds scaledPath from the untouched source path on each call, so repeated size changes
     * never stack transforms.
     */
    private fun scaleVectorToView() {
        vectorModel?.run {
            val matrix = Matrix()
            val originalPath = Path(this.path)

            val vectorDrawableDrawWidth = vectorDrawableDrawWidth

            val newWidth = measuredWidth.toFloat()
            val newHeight = measuredHeight.toFloat()

            val vectorDrawableDrawHeight = vectorDrawableDrawHeight

            checkNotNull(vectorModel) { "vectorModel needed to correctly create path" }
                .run {
                    // Moves the viewport centre onto the centre of the padded area, then scales
                    // around that centre. For a 24x24 viewport in a 100x60 view under FIT_CENTER
                    // with no padding, the translation is (38, 18). The scale is
                    // min(100/24, 60/24) = 2.5, which keeps the aspect ratio.
                    val centerX = (newWidth + paddingLeft - paddingRight) / 2
                    val centerY = (newHeight + paddingTop - paddingBottom) / 2
                    matrix.postTranslate(
                        centerX - viewPortWidth / 2,
                        centerY - viewPortHeight / 2,
                    )

                    // Under CENTER the draw width is the natural pixel width, so a 48 px wide
                    // drawable with a 24-unit viewport gets a scale of 2 whatever the view size
                    // is.
                    val scale = min(
                        vectorDrawableDrawWidth / viewPortWidth,
                        vectorDrawableDrawHeight / viewPortHeight,
                    )
                    matrix.postScale(scale, scale, centerX, centerY)
                }

            // Transforms the copy only; path keeps viewport coordinates for the next rescale.
            originalPath.transform(matrix)

            // The data class copy keeps colour and sizes and only replaces scaledPath.
            vectorModel = copy(scaledPath = originalPath)
        }
    }

    private val measuredWidthMinusPaddings
        get() = (measuredWidth - paddingStart - paddingEnd).toFloat()

    private val measuredHeightMinusPaddings
        get() = (measuredHeight - paddingTop - paddingBottom).toFloat()

    /**
     * Width the viewport should span on screen, or 0 with no model. Under CENTER_INSIDE it is the
     * smaller of natural width and space inside padding: a 48 px drawable gets 48 in 100 px of
     * space, but 30 in 30 px.
     */
    private val vectorDrawableDrawWidth: Float
        get() {
            val vectorDrawableViewportWidth = vectorModel?.defaultWidthPx ?: return 0f
            return when (scaleType) {
                ScaleType.CENTER -> vectorDrawableViewportWidth
                ScaleType.CENTER_INSIDE -> {
                    if (measuredWidthMinusPaddings > vectorDrawableViewportWidth) {
                        vectorDrawableViewportWidth
                    } else {
                        measuredWidthMinusPaddings
                    }
                }
                // FIT_CENTER always uses all the padded space; the min in scaleVectorToView then
                // keeps the aspect ratio.
                ScaleType.FIT_CENTER -> measuredWidthMinusPaddings
            }
        }

    /**
     * Same rules as vectorDrawableDrawWidth, applied to heights.
     */
    private val vectorDrawableDrawHeight: Float
        get() {
            val viewportHeight = vectorModel?.defaultHeightPx ?: return 0f
            return when (scaleType) {
                ScaleType.CENTER -> viewportHeight
                ScaleType.CENTER_INSIDE -> {
                    if (measuredHeightMinusPaddings > viewportHeight) {
                        viewportHeight
                    } else {
                        measuredHeightMinusPaddings
                    }
                }
                ScaleType.FIT_CENTER -> measuredHeightMinusPaddings
            }
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (vectorModel != null) {
            // Left as it was when no model exists, so an empty view keeps no fill area.
            contentRect = RectF(
                0f + paddingLeft,
                0f + paddingTop,
                measuredWidth.toFloat() - paddingRight,
                measuredHeight.toFloat() - paddingBottom,
            )
        }
        // Must run before the paint is built and before onDraw, which dereferences scaledPath
        // without a null check.
        scaleVectorToView()

        // The gradient is sized by the draw size, not the view size, so it spans the scaled shape.
        vectorModel?.run {
            fillPaint = when (val colorModel = vectorModel!!.colorType) {
                is GradientColorType -> {
                    paintUtils.createGradientPaint(
                        colorModel,
                        vectorDrawableDrawWidth,
                        vectorDrawableDrawHeight,
                    )
                }
                is SolidColorType -> Paint().apply {
                    color = colorModel.color
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        vectorModel?.run {
            val save = canvas.save()
            // Everything drawn until the restore is limited to the shape's outline in view
            // coordinates.
            canvas.clipPath(scaledPath!!)
            val rectForFill = contentRect
            val fillPaint = fillPaint
            if (rectForFill != null && fillPaint != null) {
                canvas.drawRect(rectForFill, fillPaint)
            }
            // Removes the clip so later drawing on this canvas is not cut to the shape.
            canvas.restoreToCount(save)
        }
    }

    /**
     * Wants padding plus the suggested minimum, which the loader sets to the drawable's natural
     * pixel size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val minw: Int = paddingLeft + paddingRight + suggestedMinimumWidth
        val minh: Int = paddingBottom + paddingTop + suggestedMinimumHeight

        val w: Int = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            // Takes the smaller of wanted and allowed: with 8 px padding on each side and a 48 px
            // minimum, minw is 64, and AT_MOST 50 yields 50.
            MeasureSpec.AT_MOST -> min(minw, MeasureSpec.getSize(widthMeasureSpec))
            else -> minw
        }
        // Only logs; the smaller size is still used and the shape is drawn smaller or cut.
        if (w < minw) {
            Log.d("PriledexSdk", "View is too small, content might get cut")
        }

        val h: Int = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> min(minh, MeasureSpec.getSize(heightMeasureSpec))
            else -> minh
        }
        if (h < minh) {
            Log.d("PriledexSdk", "View is too small, content might get cut")
        }
        setMeasuredDimension(w, h)
    }

    fun setFillColorType(fillColorType: FillColorType) {
        // With no model loaded this stays null, so the call only invalidates and the colour is not
        // kept for a later load.
        vectorModel = vectorModel?.copy(colorType = fillColorType)
        vectorModel?.run {
            fillPaint = when (val colorModel = colorType) {
                is GradientColorType -> {
                    paintUtils.createGradientPaint(
                        colorModel,
                        vectorDrawableDrawWidth,
                        vectorDrawableDrawHeight,
                    )
                }
                is SolidColorType -> Paint().apply {
                    color = colorModel.color
                }
            }
        }
        invalidate()
    }

    /**
     * Replaces any previous model. Sizes default to 0, path data to an empty string and colour to
     * black when the XML lacks them.
     */
    fun setVectorDrawableResourceId(resourceId: Int) {
        var pathData = ""
        var widthDp = 0f
        var heightDp = 0f
        var viewPortWidth = 0f
        var viewPortHeight = 0f
        var fillColor = context.getColor(android.R.color.black)

        // use closes the parser after the loop, also when parsing throws.
        context.resources.getXml(resourceId).use { attrs ->
            var eventType = attrs.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                val tagName = attrs.name
                // Only start tags are read; the name is fetched for every event but used only
                // here.
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        when (tagName) {
                            "vector" -> {
                                attrs.findAttributeIndex("width")?.run {
                                    // Letters are stripped, so "24dp" becomes 24; the value is cut
                                    // to a whole number before dpToPxF, so 24.5dp is read as 24.
                                    widthDp = attrs.getAttributeValue(this)
                                        .filterNot { it.isLetter() }
                                        .toFloat()
                                        .toInt()
                                        .dpToPxF
                                }
                                attrs.findAttributeIndex("height")?.run {
                                    heightDp = attrs.getAttributeValue(this)
                                        .filterNot { it.isLetter() }
                                        .toFloat()
                                        .toInt()
                                        .dpToPxF
                                }
                                // Viewport sizes stay in viewport units but are also cut to whole
                                // numbers, so 23.5 becomes 23.
                                attrs.findAttributeIndex("viewportWidth")?.run {
                                    viewPortWidth = attrs.getAttributeValue(this)
                                        .filterNot { it.isLetter() }
                                        .toFloat()
                                        .toInt()
                                        .toFloat()
                                }
                                attrs.findAttributeIndex("viewportHeight")?.run {
                                    viewPortHeight = attrs.getAttributeValue(this)
                                        .filterNot { it.isLetter() }
                                        .toFloat()
                                        .toInt()
                                        .toFloat()
                                }
                            }
                            "path" -> {
                                // Path data from each path element is appended, so several paths
                                // become one outline; as each starts with a command letter, the
                                // parts split cleanly.
                                attrs.findAttributeIndex("pathData")?.run {
                                    pathData += attrs.getAttributeValue(this)
                                }
                                // Each path with a fillColor overwrites it, so the last one wins
                                // for the whole shape.
                                attrs.findAttributeIndex("fillColor")?.run {
                                    // Read through the theme, so a colour resource or a theme
                                    // attribute resolves as well as a literal colour.
                                    fillColor = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.fillColor))
                                        .run { getColor(0, fillColor).also { recycle() } }
                                }
                            }
                        }
                    }
                }
                eventType = attrs.next()
            }
        }

        val dst = Path()
        val pathSegments = mutableListOf<PathSegment>()

        // A segment runs from a command letter at startIndex up to, but not including, the next
        // command letter at endIndex.
        var startIndex = 0
        var endIndex = 1

        while (endIndex < pathData.length) {
            var currentChar: Char

            // A segment ends at the next command letter; 'e'/'E' belong to exponents
            while (endIndex < pathData.length) {
                currentChar = pathData[endIndex]

                // A product of two differences is at most zero only when the character lies
                // between the two bounds, so this tests for A to Z or a to z.
                if ((((currentChar - 'A') * (currentChar - 'Z') <= 0) ||
                        ((currentChar - 'a') * (currentChar - 'z') <= 0)) &&
                    currentChar != 'e' && currentChar != 'E'
                ) {
                    break
                }
                endIndex++
            }

            // "M10,20L30,40z" splits into "M10,20" and "L30,40" here; the closing z is handled
            // after the loop.
            val foundSegment =
                pathData.substring(startIndex, endIndex).trim()

            if (foundSegment.isNotEmpty()) {
                val segmentChar: Char
                val data: FloatArray

                // Close commands carry no numbers, so their text is not parsed.
                if (foundSegment[0] == 'z' || foundSegment[0] == 'Z') {
                    data = FloatArray(0)
                } else {
                    try {
                        // Sized by the segment length, which is always at least the number count.
                        val arr = FloatArray(foundSegment.length)
                        var count = 0
                        // Starts at 1 to skip the command letter.
                        var p = 1
                        var ch: Char
                        var str: String
                        val length = foundSegment.length

                        while (p < length) {
                            val cur = p
                            var endOfNumber = false
                            var isExponential = false
                            var seenDot = false

                            // true when the character that ended the number also starts the next one
                            var endPosition = false

                            while (p < foundSegment.length) {
                                ch = foundSegment[p]
                                when (ch) {
                                    ' ',
                                    ',',
                                    -> {
                                        isExponential = false
                                        endOfNumber = true
                                    }
                                    '-' -> {
                                        // A minus sign starts a new number unless it opens the
                                        // current one or follows an exponent, so "1-2" gives 1 and
                                        // -2, while "2e-3" stays one number.
                                        if (p != cur && !isExponential) {
                                            endOfNumber = true
                                            endPosition = true
                                        }
                                        isExponential = false
                                    }
                                    '.' -> {
                                        // A second dot starts a new number, so ".5.5" gives 0.5
                                        // and 0.5.
                                        if (!seenDot) {
                                            seenDot = true
                                        } else {
                                            endOfNumber = true
                                            endPosition = true
                                        }
                                        isExponential = false
                                    }
                                    'e', 'E' -> {
                                        // Marks that a following minus belongs to the exponent.
                                        isExponential = true
                                    }
                                    else -> {
                                        isExponential = false
                                    }
                                }
                                if (endOfNumber) {
                                    break
                                }
                                p++
                            }
                            str = foundSegment.substring(cur, p)
                            // Empty text from repeated separators, such as ", ", adds nothing.
                            if (str.isNotEmpty()) {
                                arr[count] = str.toFloat()
                                count++
                            }
                            // Steps back so the minus or dot that ended the number is read again
                            // as the start of the next one; a space or comma is skipped instead.
                            if (endPosition) {
                                p--
                            }
                            p++
                        }
                        // Trims to the numbers found: "L1.5-2e-3,.5.5" yields 1.5, -0.002, 0.5 and
                        // 0.5.
                        val dst = FloatArray(count)
                        arraycopy(arr, 0, dst, 0, count)
                        data = dst
                    } catch (e: NumberFormatException) {
                        // Wraps the failure with the segment text, so the bad command is visible.
                        throw RuntimeException("error in parsing \"$foundSegment\"", e)
                    }
                }
                segmentChar = foundSegment[0]

                pathSegments.add(PathSegment(segmentChar, data))
            }
            startIndex = endIndex
            endIndex++
        }
        // A one-letter command at the very end, such as a final z, is never reached by the loop,
        // which stops once endIndex hits the end; it is added here with no numbers.
        if ((endIndex - startIndex) == 1 && startIndex < pathData.length) {
            pathSegments.add(PathSegment(pathData[startIndex], FloatArray(0)))
        }

        val segmentsArray = pathSegments.toTypedArray()
        try {
            // Failures while building the Path are reported with the full path data.
            PathSegment.applyToPath(segmentsArray, dst)
        } catch (e: RuntimeException) {
            throw RuntimeException("Error in parsing $pathData", e)
        }

        // scaledPath stays null until the onSizeChanged call below fits the path to the view.
        vectorModel = VectorModel(
            defaultWidthPx = widthDp,
            defaultHeightPx = heightDp,
            viewPortWidth = viewPortWidth,
            viewPortHeight = viewPortHeight,
            pathData = pathData,
            path = dst,
            scaledPath = null,
            colorType = SolidColorType(fillColor),
        )

        // Makes the natural pixel size the suggested minimum used by onMeasure.
        setMinimumWidth(widthDp.toInt())
        setMinimumHeight(heightDp.toInt())

        // Builds the content rectangle and the paint too, as a size change does, for a view
        // that is already laid out.
        onSizeChanged(width, height, width, height)

        invalidate()
    }

    /**
     * Linear search by attribute name alone, with no namespace check; returns the first match, or
     * null when the tag lacks the attribute.
     */
    private fun XmlResourceParser.findAttributeIndex(attributeName: String): Int? {
        return (0 until attributeCount)
            .firstOrNull { i ->
                getAttributeName(i) == attributeName
            }
    }
}
