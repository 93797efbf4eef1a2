package pathparser

import android.graphics.Path
import androidx.core.graphics.PathParser

/**
 * One command of a vector's path data with its numbers (androidx's PathParser.PathDataNode, whose
 * constructor is not public: applyToPath hands the commands to PathParser as path text).
 */
class PathSegment(val type: Char, val params: FloatArray) {
    companion object {
        @JvmStatic
        fun applyToPath(segments: Array<PathSegment>, path: Path) {
            // All segments form one string, so a relative (lowercase) command continues from the
            // end of the previous segment. Example: M with 10, 20 and L with 30, 40 give "M10.0
            // 20.0 L30.0 40.0".
            val pathData = segments.joinToString(" ") { segment -> segment.type + segment.params.joinToString(" ") }
            PathParser.nodesToPath(PathParser.createNodesFromPathData(pathData), path)
        }
    }
}
