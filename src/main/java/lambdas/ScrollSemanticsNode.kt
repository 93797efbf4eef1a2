/*
 * Publishes scroll semantics through lambdas that hold this node, so they read its mutable fields
 * when called rather than when built. The init block runs initScrollRanges first. applySemantics
 * then writes the key lookup and the axis range, under the vertical or horizontal key chosen by
 * orientation. It also writes the optional scroll-to-index action, a viewport length action and a
 * collection shape.
 */
package lambdas

import axis.Orientation
import modifiers.SemanticsProvider
import node.BaseNode
import pager.PagedScrollState
import scrolling.ScrollLayoutInfo
import semantics.AxisRange
import semantics.CollectionShape
import semantics.LabeledAction
import semantics.PropertyReceiver
import semantics.SemanticsActionKeys
import semantics.SemanticsConfig
import semantics.SemanticsHelpers
import semantics.SemanticsKeys

/**
 * Node that publishes scroll semantics (key lookup, axis range, scroll actions and item counts)
 * for scrollable content.
 */
class ScrollSemanticsNode(
    var itemProvider: () -> ItemKeyProvider,
    var layoutInfo: ScrollLayoutInfo,
    var orientation: Orientation,
    var reverseLayout: Boolean,
) : BaseNode(), SemanticsProvider {
  lateinit var scrollAxisRange: AxisRange
  var scrollToIndexAction: ScrollIndexLambda? = null
  val indexFinder: ScrollIndexLambda = ScrollIndexLambda(this, 0)

  init {
    // scrollAxisRange is lateinit and applySemantics reads it, so skipping this call makes that
    // read throw.
    initScrollRanges()
  }

  fun initScrollRanges() {
    scrollAxisRange =
        AxisRange(
            ScrollAxisLambda(this, 1),
            ScrollAxisLambda(this, 2))
    // Only a reversed layout gets a scroll-to-index action; otherwise it stays null and
    // applySemantics leaves that action unset.
    scrollToIndexAction = if (reverseLayout) ScrollIndexLambda(this, 1) else null
  }

  override fun canScroll(): Boolean = false

  override fun applySemantics(receiver: PropertyReceiver) {
    SemanticsHelpers.initialize(receiver)
    // A receiver that is not a SemanticsConfig fails this cast.
    val config = receiver as SemanticsConfig
    config.set(SemanticsKeys.indexForKey, indexFinder)
    if (orientation == Orientation.Vertical) {
      val range = scrollAxisRange
      SemanticsKeys.verticalRange.set(receiver, range)
    } else {
      val range = scrollAxisRange
      SemanticsKeys.horizontalRange.set(receiver, range)
    }

    val scrollToIndex = scrollToIndexAction
    if (scrollToIndex != null) {
      config.set(SemanticsActionKeys.scrollToIndex, LabeledAction(null, scrollToIndex))
    }

    val viewportLength = ScrollAxisLambda(this, 0)
    config.set(SemanticsActionKeys.viewportLength, LabeledAction(null, ForwardingLambda(23, viewportLength)))

    val info = layoutInfo
    val shape = when (info.kind) {
      // Lists put -1 on the main axis where pagers put their page count.
      0 -> if (info.vertical) CollectionShape(-1, 1) else CollectionShape(1, -1)
      else -> {
        val pager = info.scrollState as PagedScrollState
        if (info.vertical) CollectionShape(pager.pageCount(), 1) else CollectionShape(1, pager.pageCount())
      }
    }
    SemanticsKeys.collectionShape.set(receiver, shape)
  }
}
