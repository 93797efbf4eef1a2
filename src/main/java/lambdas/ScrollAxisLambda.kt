/*
 * Turns the node's current layout into one float per call. invoke branches first on id, then on
 * layoutInfo.kind: kind 0 casts scrollState to ListScrollState and any other kind casts it to
 * PagedScrollState. Nothing is cached; each call re-reads state.layoutInfo, so the result follows
 * whatever the node holds at that moment. ScrollSemanticsNode builds ids 1 and 2 into its
 * AxisRange and id 0 into its viewport length action.
 */
package lambdas

import axis.Orientation
import com.google.android.gms.internal.measurement.b4_2
import pager.PagedScrollState
import pager.PagerMath
import scrolling.ListScrollState

/**
 * Computes a scroll value of a [ScrollSemanticsNode]: the viewport length (id 0), the current
 * scroll value (id 1) or the maximum scroll value (any other id).
 */
class ScrollAxisLambda(
    val state: ScrollSemanticsNode,
    val id: Int) : (() -> Float) {
  override fun invoke(): Float {
    when (id) {
      0 -> {
        val info = state.layoutInfo
        // The viewport size is packed: width in the upper 32 bits, height in the lower 32 bits.
        val packedViewport: Long = when (info.kind) {
          0 -> {
            val list = info.scrollState as ListScrollState
            if (list.layoutInfo().orientation == Orientation.Vertical) {
              // Vertical scrolling takes the height and horizontal scrolling takes the width, so a
              // packed width of 1080 and height of 1920 give 1920 for a vertical list.
              list.layoutInfo().viewportSize() and 0xFFFFFFFFL
            } else {
              list.layoutInfo().viewportSize() shr 32
            }
          }
          else -> {
            val pager = info.scrollState as PagedScrollState
            if (pager.layoutInfo().orientation == Orientation.Vertical) {
              pager.layoutInfo().viewportSize() and 0xFFFFFFFFL
            } else {
              pager.layoutInfo().viewportSize() shr 32
            }
          }
        }
        val mainAxisViewport = packedViewport.toInt()
        val paddingInfo = state.layoutInfo
        val mainAxisContentOffset: Int
        val mainAxisItemSize: Int
        when (paddingInfo.kind) {
          0 -> {
            val list = paddingInfo.scrollState as ListScrollState
            mainAxisContentOffset = -list.layoutInfo().beforePadding
            mainAxisItemSize = list.layoutInfo().afterPadding
          }
          else -> {
            val pager = paddingInfo.scrollState as PagedScrollState
            mainAxisContentOffset = -pager.layoutInfo().beforePadding
            mainAxisItemSize = pager.layoutInfo().afterPadding
          }
        }
        // This equals viewport plus beforePadding minus afterPadding: a viewport of 1000,
        // beforePadding 20 and afterPadding 30 give 1000 - (-20 + 30) = 990.
        return (mainAxisViewport - (mainAxisContentOffset + mainAxisItemSize)).toFloat()
      }
      1 -> {
        val info = state.layoutInfo
        return when (info.kind) {
          0 -> {
            // Each index counts as 500, so index 3 with offset 40 gives 1540.
            val list = info.scrollState as ListScrollState
            (list.position.index.get() * 500 + list.position.offset.get()).toFloat()
          }
          else -> b4_2.r(info.scrollState as PagedScrollState)
        }
      }
      else -> {
        val info = state.layoutInfo
        return when (info.kind) {
          0 -> {
            val list = info.scrollState as ListScrollState
            val index = list.position.index.get()
            val offset = list.position.offset.get()
            val cumulativeSizeBeforeFirstVisibleItem = index * 500 + offset
            // While the list can scroll forward, the maximum sits 100 above the current value
            // (1640 for index 3, offset 40); once it cannot, the two values are equal.
            if (list.canScrollForward()) {
              cumulativeSizeBeforeFirstVisibleItem.toFloat() + 100
            } else {
              cumulativeSizeBeforeFirstVisibleItem.toFloat()
            }
          }
          else -> {
            val pager = info.scrollState as PagedScrollState
            PagerMath.maxScrollOffset(pager.layoutInfo(), pager.pageCount())
          }
        }
      }
    }
  }
}
