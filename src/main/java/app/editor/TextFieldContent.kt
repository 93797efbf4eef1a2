/*
 * Composes the inner field of a text input as a two-argument composable lambda. Unless the
 * composer skips the group, it builds a modifier chain sized from the minimum height that
 * TextFieldMeasurePolicy writes into the state. It then adds a vertical or horizontal scroll
 * modifier chosen by the scroller's orientation and lays out TextFieldInnerContent inside the
 * chain. The scroller's previousSelection is read and then overwritten on each executed run, so it
 * holds the selection from the last such run.
 */
package app.editor

import common.LayoutHelpers
import composables.ComposableLambdas
import content.TextFieldInnerContent
import decorations.StyleModifierFactory
import gestures.Orientation
import holders.StateAction
import mapping.OffsetMapping
import modifier.ComposedModifier
import modifier.Modifier
import relocation.BringIntoViewRequester
import runtime.ComposerImpl
import runtime.Composers
import selection.TextFieldSelectionManager
import text.TextRange
import text.TextStyle
import textinput.EditingBuffer
import transform.VisualTransformation
import unit.Density
import unit.Dp
import kotlin.jvm.internal.Lambda

class TextFieldContent(
  @JvmField val state: TextFieldState,
  @JvmField val minHeight: TextStyle,
  @JvmField val isPasswordField: Int,
  @JvmField val singleLine: Int,
  @JvmField val cursorManager: TextFieldScrollerPosition,
  @JvmField val textInput: EditingBuffer,
  @JvmField val userInput: VisualTransformation,
  @JvmField val textComposer: Modifier,
  @JvmField val userInputWatcher: Modifier,
  @JvmField val editState: Modifier,
  @JvmField val controller: Modifier,
  @JvmField val textEditor: BringIntoViewRequester,
  @JvmField val onUserAction: TextFieldSelectionManager,
  @JvmField val autoExpanding: Boolean,
  @JvmField val assistPopup: (Any?) -> Unit,
  @JvmField val coroutineScope: OffsetMapping,
  @JvmField val density: Density
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? {
      val activity = p1 as ComposerImpl
      val canAutoExpand = p2 as Number
      val changed = canAutoExpand.toInt()
      if (activity.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Reads minHeightState, which TextFieldMeasurePolicy.measure sets from the first line's
          // height, so a new measured height changes this modifier on the next run.
          val mergedState = androidx.compose.foundation.layout.c_2.f((this.state.minHeightState.value as Dp).value, Float.NaN)
          val applyTextMinWidthLines = ComposedModifier.composed(mergedState, HeightInLinesModifier(this.isPasswordField, this.singleLine, this.minHeight))
          val topMargin = this.textInput.selection
          // The StateAction is remembered across compositions and rebuilt only when state changed
          // or nothing has been remembered yet.
          val binder = activity.changed(this.state)
          var hasInputFocus = activity.rememberedValue()
          if (binder || hasInputFocus == Composers.empty) {
              hasInputFocus = StateAction(10, this.state)
              activity.updateRememberedValue(hasInputFocus)
          }
          val showAction = hasInputFocus as () -> Unit
          val fontScale = this.cursorManager.orientationState.value as Orientation
          val rangeZero = TextRange.zero
          // The selection packs start in the high 32 bits and end in the low 32 bits.
          var sideCategory = (topMargin shr 32).toInt()
          val prevHeightLayoutType = this.cursorManager.previousSelection
          // Picks the selection end that moved since the previous composition.
          val mediaScaleRatio = if (sideCategory == (prevHeightLayoutType shr 32).toInt()) {
              // When the start is unchanged, the ends are compared. For example, previous (3, 3)
              // and current (3, 7) give 7, current (5, 7) gives 5, and an unchanged (3, 7) falls
              // back to TextRange.max of the selection.
              sideCategory = (topMargin and 4294967295L).toInt()
              if (sideCategory == (prevHeightLayoutType and 4294967295L).toInt()) {
                  TextRange.max(topMargin)
              } else {
                  sideCategory
              }
          } else {
              sideCategory
          }
          // Stored only after the comparison, so the next run compares against this selection.
          this.cursorManager.previousSelection = topMargin
          val placement = this.textInput.text
          // The visual transformation is applied to the text, and its result goes to the scroll
          // modifier together with the chosen offset and the remembered action.
          val autoFillEnabled = TextFieldSupport.applyTransformation(this.userInput, placement)
          // Ordinal 0 selects the vertical scroll modifier and 1 the horizontal one; any other
          // ordinal throws.
          val releaseAction: Modifier = when (fontScale.ordinal) {
              0 -> VerticalScrollLayoutModifier(this.cursorManager, mediaScaleRatio, autoFillEnabled, showAction)
              1 -> HorizontalScrollLayoutModifier(this.cursorManager, mediaScaleRatio, autoFillEnabled, showAction)
              else -> throw androidx.datastore.preferences.protobuf.j1_2()
          }
          // The min-height modifier, scroll modifier, textComposer and userInputWatcher are
          // chained and composed with a StyleModifierFactory, and then editState and controller
          // are appended.
          val imeRetriever = ComposedModifier.composed(
              com.bumptech.glide.c_2.m(applyTextMinWidthLines)
                  .then(releaseAction)
                  .then(this.textComposer)
                  .then(this.userInputWatcher),
              StyleModifierFactory(5, this.minHeight)
          )
              .then(this.editState)
              .then(this.controller)
          val bringIntoViewRequester = androidx.compose.foundation.relocation.a_2.a(imeRetriever, this.textEditor)
          // Lays out a composable lambda wrapping TextFieldInnerContent inside the final modifier,
          // sharing the selection manager, state, text input and density with it.
          LayoutHelpers.layoutContent(
              bringIntoViewRequester,
              ComposableLambdas.create(
                  -1172467467,
                  TextFieldInnerContent(
                      this.onUserAction,
                      this.state,
                      this.autoExpanding,
                      this.assistPopup,
                      this.textInput,
                      this.coroutineScope,
                      this.density,
                      this.singleLine
                  ),
                  activity
              ),
              activity,
              48
          )
      } else {
          // When the composer does not execute, the group is skipped and the previous output
          // stands.
          activity.skipToGroupEnd()
      }
      return Unit
    }
}
