/*
 * Adds the stored offsets to the incoming values, passes each sum with width to j6.b.g or j6.b.f,
 * and hands both results, an empty map and lineConfig to scope.P.y.
 */
package app.ui

class LayoutLambda(
    private val sId: Int,
    private val xPosSign: Int,
    private val width: Long,
    private val height: Int,
    private val scope: l3.w_2
) : (Int, Int, Function1<Any?, Unit>) -> Any {

    override fun invoke(
        maxHeight: Int,
        offsetY: Int,
        lineConfig: Function1<Any?, Unit>
    ): Any {

        // For example, xPosSign = -4 and maxHeight = 10 give x = 6, and offsetY = 3 with height =
        // 5 give 8.
        val x = xPosSign + maxHeight
        val usableWidth = j6.b.g(x, width)
        val clampedY = j6.b.f(offsetY + height, width)

        return scope.let {
            it.P.y(usableWidth, clampedY, emptyMap(), lineConfig)
        }
    }
}
