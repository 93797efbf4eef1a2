/*
 * Maps a matrix to screen space for the node. When the node's layout coordinates are present and
 * attached, they are given the matrix's value array to transform to the screen. Otherwise the
 * matrix is left untouched, and the call returns Unit in every case.
 */
package app.core2

import graphics.MatrixValue
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.j_2
import layout.LayoutCoords

class LocalToScreenFunction(val node: TextInputNode) : FunctionReferenceImpl(
    1,
    j_2::class.java,
    "localToScreen",
    "startInput\$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter\$LegacyPlatformTextInputNode;[F)V",
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val output = (p1 as MatrixValue).values
        var coordinates = node.layoutCoordinatesState.getValue() as LayoutCoords?
        if (coordinates != null) {
            // Only attached coordinates can be mapped to the screen
            if (!coordinates.isAttached()) {
                coordinates = null
            }
            coordinates?.transformToScreen(output)
        }
        return Unit
    }

}
