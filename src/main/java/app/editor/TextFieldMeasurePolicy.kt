/*
 * Measures a text field, reusing the previous TextLayoutResult when every layout input and the
 * relevant constraints still match. Otherwise it builds a new MultiParagraph from the delegate's
 * intrinsics. A result that differs from the previous one is published to layoutState, passed to
 * onLayout and announced through TextFieldSupport.notifyLayoutChanged. Each pass also writes the
 * first line's bottom, or 0, into minHeightState, which TextFieldContent reads for its min-height
 * modifier, and reports the first and last baselines.
 */
package app.editor

import common.LayoutHelpers
import layout.AlignmentLines
import layout.IntrinsicMeasurable
import layout.IntrinsicMeasureScope
import layout.LayoutMeasurePolicy
import layout.Measurable
import layout.MeasureResult
import layout.MeasureScope
import mapping.OffsetMapping
import snapshots.Snapshots
import text.MultiParagraph
import text.TextLayoutInput
import text.TextLayoutResult
import textinput.EditingBuffer
import unit.Constraints
import unit.ConstraintsSupport
import unit.Density
import unit.Dp

/** Measurement policy for text field layout. */
class TextFieldMeasurePolicy(
  @JvmField val layoutState: TextFieldState,
  @JvmField val onLayout: (TextLayoutResult) -> Unit,
  @JvmField val textValue: EditingBuffer,
  @JvmField val scope: OffsetMapping,
  @JvmField val density: Density,
  @JvmField val placement: Int,
) : LayoutMeasurePolicy {
  /**
   * Lays out the intrinsics for the current direction first, since paragraphIntrinsics is null
   * until then, and rounds intrinsics.c() up; w and list are ignored.
   */
  override fun IntrinsicMeasureScope.maxIntrinsicWidth(list: List<IntrinsicMeasurable>, w: Int): Int {
    val layoutState = this@TextFieldMeasurePolicy.layoutState
    layoutState.textDelegate.layoutIntrinsics(layoutDirection)
    val intrinsics = layoutState.textDelegate.paragraphIntrinsics
      ?: throw IllegalStateException("layoutIntrinsics must be called first")
    return TextFieldSupport.ceilToInt(intrinsics.c())
  }

  override fun MeasureScope.measure(
    list: List<Measurable>,
    constraints: Long
  ): MeasureResult {
    val layoutState = this@TextFieldMeasurePolicy.layoutState
    // The snapshot and its read observer are saved first, so the finally can restore them even if
    // layoutResult throws.
    val snapshot = Snapshots.currentThreadSnapshot()
    val readObserver = if (snapshot != null) snapshot.readObserver() else null
    val previousSnapshot = Snapshots.makeCurrentNonObservable(snapshot)
    // Reads the previous layout without recording the read.
    val prevLayoutResult = try {
      layoutState.layoutResult()
    } finally {
      Snapshots.restoreNonObservable(snapshot, previousSnapshot, readObserver)
    }
    // prevOutput is null on the first pass, which forces a fresh layout.
    val prevOutput = if (prevLayoutResult != null) prevLayoutResult.value else null

    val layoutResult = layoutState.textDelegate
    val layoutDirection = this.layoutDirection
    val overflow = layoutResult.overflow
    val softWrap = layoutResult.softWrap
    val maxLines = layoutResult.maxLines

    val layoutOutput: TextLayoutResult = run reuse@{
      if (prevOutput != null) {
        val multiParagraph = prevOutput.multiParagraph
        val layoutInput = prevOutput.layoutInput
        val text = layoutResult.text
        val style = layoutResult.style
        val placeholders = layoutResult.placeholders
        val textDensity = layoutResult.density
        val fontFamilyResolver = layoutResult.fontFamilyResolver
        // Reuse is attempted only when intrinsics.a() is false.
        if (!multiParagraph.intrinsics.a()) {
          // minWidth must always match. When there is neither soft wrap nor overflow 2, maxWidth
          // and maxHeight may differ; otherwise both must match, so with soft wrap a maxWidth
          // change from 300 to 320 forces a rebuild.
          val prevConstraints = layoutInput.constraints
          // Reuse the previous layout when all of its inputs still match.
          if (layoutInput.text == text && layoutInput.style.hasSameLayoutAffectingAttributes(style) &&
            layoutInput.placeholders == placeholders && layoutInput.maxLines == maxLines &&
            layoutInput.softWrap == softWrap && layoutInput.overflow == overflow &&
            layoutInput.density == textDensity && layoutInput.layoutDirection == layoutDirection &&
            layoutInput.fontFamilyResolver == fontFamilyResolver &&
            Constraints.minWidth(constraints) == Constraints.minWidth(prevConstraints) &&
            (!softWrap && overflow != 2 ||
              Constraints.maxWidth(constraints) == Constraints.maxWidth(prevConstraints) &&
              Constraints.maxHeight(constraints) == Constraints.maxHeight(prevConstraints))
          ) {
            // The reused input keeps the old values but takes the new style, which matched only on
            // layout-affecting attributes, and the new constraints.
            val cachedLayoutInput =
              TextLayoutInput(
                layoutInput.text,
                layoutResult.style,
                layoutInput.placeholders,
                layoutInput.maxLines,
                layoutInput.softWrap,
                layoutInput.overflow,
                layoutInput.density,
                layoutInput.layoutDirection,
                layoutInput.fontFamilyResolver,
                constraints
              )
            // The old paragraph's size is rounded up, packed with width high and height low, and
            // clamped into the new constraints.
            val width = TextFieldSupport.ceilToInt(multiParagraph.width)
            val newConstraints = ConstraintsSupport.constrain(
              constraints,
              (TextFieldSupport.ceilToInt(multiParagraph.height).toLong() and 0xffffffffL) or (width.toLong() shl 32)
            )

            return@reuse TextLayoutResult(
              cachedLayoutInput,
              multiParagraph,
              newConstraints
            )
          }
        }
      }

      layoutResult.layoutIntrinsics(layoutDirection)
      val minWidth = Constraints.minWidth(constraints)
      var maxWidth: Int
      // Width is left unbounded when the text neither wraps nor uses overflow 2, or when the
      // constraints have no width bound.
      if (!softWrap && overflow != 2 || !Constraints.hasBoundedWidth(constraints)) {
        maxWidth = Int.MAX_VALUE
      } else {
        maxWidth = Constraints.maxWidth(constraints)
      }
      // No soft wrap with overflow 2 limits the paragraph to one line; otherwise maxLines applies.
      val lines = if (!softWrap && overflow == 2) 1 else maxLines
      // When minWidth and maxWidth differ, the width becomes ceil(intrinsics.c()) clamped into
      // that range, so bounds 0..300 with 120.4 give 121; equal bounds keep the fixed width.
      if (minWidth != maxWidth) {
        val intrinsics = layoutResult.paragraphIntrinsics
          ?: throw IllegalStateException("layoutIntrinsics must be called first")
        maxWidth = TextFieldSupport.ceilToInt(intrinsics.c()).coerceIn(minWidth, maxWidth)
      }
      val intrinsics = layoutResult.paragraphIntrinsics
        ?: throw IllegalStateException("layoutIntrinsics must be called first")
      // Width is bounded by the computed maxWidth and height only by the incoming maxHeight.
      val paragraphConstraints = LayoutHelpers.constraints(0, maxWidth, 0, Constraints.maxHeight(constraints))
      val newMultiParagraph = MultiParagraph(intrinsics, paragraphConstraints, lines, layoutResult.overflow)
      // The new paragraph's rounded-up size is clamped into the incoming constraints.
      val newConstraints = ConstraintsSupport.constrain(
        constraints,
        (TextFieldSupport.ceilToInt(newMultiParagraph.width).toLong() shl 32) or
          (TextFieldSupport.ceilToInt(newMultiParagraph.height).toLong() and 0xffffffffL)
      )
      val newLayoutInput =
        TextLayoutInput(
          layoutResult.text,
          layoutResult.style,
          layoutResult.placeholders,
          layoutResult.maxLines,
          layoutResult.softWrap,
          layoutResult.overflow,
          layoutResult.density,
          layoutDirection,
          layoutResult.fontFamilyResolver,
          constraints
        )
      TextLayoutResult(
        newLayoutInput,
        newMultiParagraph,
        newConstraints
      )
    }

    val layoutSize = layoutOutput.size
    val layoutWidth = (layoutSize shr 32).toInt()
    val layoutHeight = (layoutSize and 0xffffffffL).toInt()
    // Only a result unequal to the previous one is published. It is wrapped with the previous
    // coordinates, stored and marked fresh, then handed to onLayout and notifyLayoutChanged, in
    // that order.
    if (prevOutput != layoutOutput) {
      val prevIntrinsics = if (prevLayoutResult != null) prevLayoutResult.coordinates else null
      val layoutIntrinsics = TextLayoutResultProxy(layoutOutput, prevIntrinsics)
      layoutState.layoutResultState.value = layoutIntrinsics
      layoutState.isLayoutResultStale = false

      onLayout(layoutOutput)
      TextFieldSupport.notifyLayoutChanged(layoutState, textValue, scope)
    }

    // With placement 1, the minimum height is the first line's bottom rounded up; any other value
    // gives 0.
    val lineHeight = if (placement == 1) {
      TextFieldSupport.ceilToInt(layoutOutput.multiParagraph.lineBottom(0))
    } else {
      0
    }

    // Written on every pass, whether the layout changed or not, and read by TextFieldContent when
    // it composes.
    layoutState.minHeightState.value = Dp(this@TextFieldMeasurePolicy.density.toDp(lineHeight))

    // Reports the layout size with both baselines rounded to the nearest pixel, and places
    // nothing.
    return layout(
      layoutWidth,
      layoutHeight,
      mapOf(
        AlignmentLines.firstBaseline to Math.round(layoutOutput.firstBaseline),
        AlignmentLines.lastBaseline to Math.round(layoutOutput.lastBaseline)
      ),
      PlacementBlocks.empty
    )
  }
}
